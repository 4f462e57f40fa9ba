/*
 * Lays out sections as a header row followed by that section's item rows, given the number of
 * items in each section. sectionStartPositions holds every header's adapter position; it is
 * rebuilt from itemCounts after each count change, and every position lookup reads from it.
 * insertItemInSection and removeItemFromSection only adjust counts and return the affected adapter
 * position. The caller still sends the matching RecyclerView notification.
 */
package tw.com.prinevia.ridelifegc.widget;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerViewSection extends RecyclerView.Adapter {

    private static final String TAG = BaseRecyclerViewSection.class.getSimpleName();

    private static final int TYPE_SECTION_HEADER = 0x0555;

    /**
     * Header position of each section. For counts [2, 3] it holds [0, 3], so section 0's items sit
     * at 1 and 2 and section 1's at 4 to 6.
     */
    private final List<Integer> sectionStartPositions = new ArrayList<>();
    /**
     * The caller's list itself, not a copy; insert and remove write the new counts back into it.
     */
    private List<Integer> itemCounts;

    public BaseRecyclerViewSection(List<Integer> itemCountList) {
        this.itemCounts = itemCountList;
        recalculateStartPositions();
    }

    /**
     * Each header follows the previous header and its items; the last count is not needed. With an
     * empty count list this still holds the single entry 0.
     */
    private void recalculateStartPositions() {
        sectionStartPositions.clear();
        sectionStartPositions.add(0);
        int startPosition = 0;
        for (int i = 0; i < itemCounts.size() - 1; i++) {
            startPosition += itemCounts.get(i) + 1;
            sectionStartPositions.add(startPosition);
        }
    }

    protected void notifyItemsChangedInSection(int section) {
        // Covers only the item rows of the section; its header at the start position is left out.
        notifyItemRangeChanged(sectionStartPositions.get(section) + 1, itemCounts.get(section));
    }

    public int getAdapterPosition(int section, int index) {
        return sectionStartPositions.get(section) + index + 1;
    }

    /**
     * The position is computed after the count grows. Example: counts [2, 3] become [3, 3], so
     * inserting at index 2 of section 0 returns 3, and section 1's header moves to 4.
     */
    public int insertItemInSection(int section, int index) {
        itemCounts.set(section, itemCounts.get(section) + 1);
        recalculateStartPositions();
        return sectionStartPositions.get(section) + index + 1;
    }

    /**
     * The position is read before the count shrinks, so it still points at the removed row.
     */
    protected int removeItemFromSection(int section, int index) {
        int position = sectionStartPositions.get(section) + index + 1;
        itemCounts.set(section, itemCounts.get(section) - 1);
        recalculateStartPositions();
        return position;
    }

    protected abstract RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent);
    protected abstract RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType);
    protected abstract void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int section);
    protected abstract void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, int section, int index);
    protected abstract int getSectionItemViewType(int section, int index);

    /**
     * One header row per section plus every item, for example 7 for counts [2, 3].
     */
    @Override
    public int getItemCount() {
        int count = 0;
        for (int i = 0; i < itemCounts.size(); i++) {
            count += itemCounts.get(i);
        }
        return count + itemCounts.size();
    }

    @Override
    public int getItemViewType(int position) {
        for (int i = 0; i < sectionStartPositions.size(); i++) {
            if (sectionStartPositions.get(i) == position) {
                return TYPE_SECTION_HEADER;
            }
        }
        // Left at section 0, index 0 when position falls in no section's item range.
        int index = 0, section = 0;
        for (int i = 0; i < itemCounts.size(); i++) {
            // A section's items occupy start + 1 through start + count; sections whose range
            // misses position are skipped.
            if (sectionStartPositions.get(i) + itemCounts.get(i) < position
                    || position < sectionStartPositions.get(i) + 1) {
                continue;
            }
            section = i;
            index = position - sectionStartPositions.get(i) - 1;
            break;
        }
        return getSectionItemViewType(section, index);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        for (int i = 0; i < sectionStartPositions.size(); i++) {
            if (sectionStartPositions.get(i) == position) {
                onBindHeaderViewHolder(holder, i);
                return;
            }
        }
        for (int i = 0; i < sectionStartPositions.size(); i++) {
            // Same item range test as getItemViewType; a position that matches no header and no
            // range binds nothing.
            if (position > sectionStartPositions.get(i) && position < sectionStartPositions.get(i) + itemCounts.get(i) + 1) {
                onBindItemViewHolder(holder, i, position - sectionStartPositions.get(i) - 1);
                return;
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_SECTION_HEADER) {
            return onCreateHeaderViewHolder(parent);
        }
        return onCreateItemViewHolder(parent, viewType);
    }

}
