// Stand-in for Umeng share's com.umeng.socialize.shareboard.ShareBoardConfig: title and place of the share board.
package com.umeng.socialize.shareboard;

public class ShareBoardConfig {
    public static final int SHAREBOARD_POSITION_BOTTOM = 3;

    private String titleText;
    private int position = SHAREBOARD_POSITION_BOTTOM;

    public ShareBoardConfig setTitleText(String titleText) {
        this.titleText = titleText;
        return this;
    }

    public String getTitleText() {
        return titleText;
    }

    public ShareBoardConfig setShareboardPostion(int position) {
        this.position = position;
        return this;
    }
}
