package com.melnevel.fitwrapper.parser;

import com.garmin.fit.DateTime;
import com.garmin.fit.Decode;
import com.garmin.fit.GoalMesg;
import com.garmin.fit.MesgBroadcaster;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the bike computer's reply to GetHistoryListCommand: a FIT file with one goal message per
 * stored activity, the message the delete and download commands send back for an activity. Its
 * value is the activity id, its start date the activity's time and its target value the file size
 * in KB.
 */
public class HistoryResultParser {

    public static class HistoryItem {
        public final long id;
        public final DateTime dateTime;
        public final double size;

        HistoryItem(long id, DateTime dateTime, double size) {
            this.id = id;
            this.dateTime = dateTime;
            this.size = size;
        }
    }

    public List<HistoryItem> parse(byte[] data) {
        List<HistoryItem> items = new ArrayList<>();
        MesgBroadcaster broadcaster = new MesgBroadcaster(new Decode());
        broadcaster.addListener((GoalMesg mesg) -> {
            Long id = mesg.getValue();
            Long size = mesg.getTargetValue();
            items.add(new HistoryItem(id, mesg.getStartDate() != null ? mesg.getStartDate() : new DateTime(id),
                    size != null ? size : 0));
        });
        broadcaster.run(new ByteArrayInputStream(data));
        return items;
    }
}
