/*
 * Flattens a three-level tree of groups, children and sub items into the single list of positions
 * a RecyclerView adapter needs. Subclasses supply the counts through the abstract getters. The
 * expanded state of each (group, child) pair decides whether that child's sub items take up rows.
 * Every lookup walks the tree from the start in the same order: the group header, then each child
 * row followed by its sub items when expanded. This applies to getItemCount, getItemViewType,
 * onBindViewHolder and the expand, collapse and notify helpers. Indexes passed to the helpers are
 * matched against the counts and expanded pairs at the time of the call.
 */
package tw.com.prinevia.ridelifegc.widget;

import android.view.ViewGroup;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseExpandAdapter extends RecyclerView.Adapter {

    private static final String TAG = BaseExpandAdapter.class.getSimpleName();

    /**
     * View type ids for group header and child footer rows. onCreateViewHolder checks these first,
     * so types returned by getChildViewType and getSubItemViewType must not reuse these two
     * values.
     */
    private static final int TYPE_GROUP = 0x101;
    private static final int TYPE_CHILD_FOOTER = 0x102;

    /**
     * The (group, child) pairs whose sub items are shown. Pairs are keyed only by index, so they
     * follow whatever data sits at those indexes. expandItem adds a pair only if it is absent, so
     * a pair enters the list at most once that way.
     */
    private List<Pair<Integer, Integer>> expandedItems = new ArrayList<>();

    /**
     * Removes the first pair that matches group and child; does nothing when none matches.
     */
    private void removeExpandedItem(int group, int child) {
        int findIndex = -1;
        for (int i = 0; i < expandedItems.size(); i++) {
            if (expandedItems.get(i).first == group && expandedItems.get(i).second == child) {
                findIndex = i;
                break;
            }
        }
        if (findIndex >= 0 && findIndex < expandedItems.size()) {
            expandedItems.remove(findIndex);
        }
    }

    protected abstract int getGroupCount();

    protected abstract int getChildCount(int group);

    /**
     * Returning true makes that child row use TYPE_CHILD_FOOTER and onCreateChildFooterViewHolder
     * instead of the child view type.
     */
    protected abstract boolean isChildFooter(int group, int child);

    /**
     * Counted toward positions only while isExpanded(group, child) is true.
     */
    protected abstract int getSubItemCount(int group, int child);

    /**
     * Counts one row ahead, so position ends on the row just after the target child; that is where
     * the sub items are announced as inserted, before the pair is recorded. Example: group 0 has
     * two collapsed children and child 1 is expanded; the count goes 1 for the header, then 2 and
     * 3 for the children, so the sub items are inserted from 3, right after child 1 at 2. Returns
     * false when the pair is already expanded or the indexes are not found.
     */
    public boolean expandItem(int expandGroup, int expandChild) {
        int position = 0;
        for (int group = 0; group < getGroupCount(); group++) {
            position++;
            for (int child = 0; child < getChildCount(group); child++) {
                position++;
                if (expandGroup == group && expandChild == child) {
                    if (!isExpanded(expandGroup, expandChild)) {
                        notifyItemRangeInserted(position, getSubItemCount(group, child));
                        expandedItems.add(new Pair<>(expandGroup, expandChild));
                        return true;
                    }
                }
                // Skips the sub items that are already shown, so later children get their real
                // positions.
                if (isExpanded(group, child)) {
                    position += getSubItemCount(group, child);
                }
            }
        }
        return false;
    }

    /**
     * Mirrors expandItem. The removed range starts just after the child row and spans
     * getSubItemCount, so that count must still equal the number of shown rows when this runs.
     * Returns false when the pair was not expanded.
     */
    public boolean collapseItem(int expandGroup, int expandChild) {
        int position = 0;
        for (int group = 0; group < getGroupCount(); group++) {
            position++;
            for (int child = 0; child < getChildCount(group); child++) {
                position++;
                if (expandGroup == group && expandChild == child) {
                    if (isExpanded(expandGroup, expandChild)) {
                        notifyItemRangeRemoved(position, getSubItemCount(group, child));
                        removeExpandedItem(expandGroup, expandChild);
                        return true;
                    }
                }
                if (isExpanded(group, child)) {
                    position += getSubItemCount(group, child);
                }
            }
        }
        return false;
    }

    /**
     * Starts at -1, so position lands on the child row itself rather than on the row after it.
     * Only that row is notified, not its sub items; nothing happens when the indexes are not
     * found.
     */
    public void notifyChildChanged(int changeGroup, int changeChild) {
        int position = -1;
        for (int group = 0; group < getGroupCount(); group++) {
            position++;
            for (int child = 0; child < getChildCount(group); child++) {
                position++;
                if (changeGroup == group && changeChild == child) {
                    notifyItemChanged(position);
                    return;
                }
                if (isExpanded(group, child)) {
                    position += getSubItemCount(group, child);
                }
            }
        }
    }

    /**
     * Walks only up to the header of removedGroup and reports a change at that header's position.
     * A group index at or past getGroupCount notifies nothing.
     */
    public void onGroupRemoved(int removedGroup) {
        int position = 0;
        for (int group = 0; group < getGroupCount(); group++) {
            if (removedGroup == group) {
                notifyItemChanged(position);
                break;
            }
            position++;
            for (int child = 0; child < getChildCount(group); child++) {
                position++;
                if (isExpanded(group, child)) {
                    position += getSubItemCount(group, child);
                }
            }
        }
    }

    /**
     * Linear scan of the expanded pairs. Every position walk calls this for each child, so a walk
     * costs children times expanded pairs.
     */
    public boolean isExpanded(int group, int child) {
        for (Pair<Integer, Integer> expandedItem : expandedItems) {
            if (expandedItem.first == group && expandedItem.second == child) {
                return true;
            }
        }
        return false;
    }

    /**
     * The target check comes before position++ so that a collapsed target child notifies its own
     * row. For an expanded child, position moves past the child row and then counts through its
     * sub items until changedSub matches. Example: group 0, child 0 expanded, sub 1 resolves to 1
     * + 1 + 1 = position 3.
     */
    public void notifySubItemChanged(int changedGroup, int changedChild, int changedSub) {
        int position = 0;
        for (int group = 0; group < getGroupCount(); group++) {
            position++;
            for (int child = 0; child < getChildCount(group); child++) {
                if (changedGroup == group && changedChild == child) {
                    if (!isExpanded(changedGroup, changedChild)) {
                        notifyItemChanged(position);
                        return;
                    }
                }
                position++;
                if (isExpanded(group, child)) {
                    for (int sub = 0; sub < getSubItemCount(group, child); sub++) {
                        if (changedGroup == group && changedChild == child && changedSub == sub) {
                            notifyItemChanged(position);
                            return;
                        }
                        position++;
                    }
                }
            }
        }
    }

    /**
     * Expects the sub item to be in the data already, so getSubItemCount includes it. For a
     * collapsed child, the insertion is reported at the child row's own position.
     */
    public void notifySubItemInserted(int insertedGroup, int insertedChild, int insertedSub) {
        int position = 0;
        for (int group = 0; group < getGroupCount(); group++) {
            position++;
            for (int child = 0; child < getChildCount(group); child++) {
                if (insertedGroup == group && insertedChild == child) {
                    if (!isExpanded(insertedGroup, insertedChild)) {
                        notifyItemInserted(position);
                        return;
                    }
                }
                position++;
                if (isExpanded(group, child)) {
                    for (int sub = 0; sub < getSubItemCount(group, child); sub++) {
                        if (insertedGroup == group && insertedChild == child && insertedSub == sub) {
                            notifyItemInserted(position);
                            return;
                        }
                        position++;
                    }
                }
            }
        }
    }

    /**
     * A removedSub below zero means a whole child row was removed; otherwise it names the removed
     * sub item of an expanded child. A collapsed target child reports its own row's position.
     */
    public void notifySubItemRemoved(int removedGroup, int removedChild, int removedSub) {
        int position = 0;
        for (int group = 0; group < getGroupCount(); group++) {
            position++;
            // the removed item is already gone from the data, so count it once more
            int childCount = getChildCount(group);
            if (removedGroup == group && removedSub < 0) {
                childCount += 1;
            }
            for (int child = 0; child < childCount; child++) {
                if (removedGroup == group && removedChild == child) {
                    if (!isExpanded(removedGroup, removedChild)) {
                        notifyItemRemoved(position);
                        return;
                    }
                }
                position++;
                if (isExpanded(group, child)) {
                    int subCount = getSubItemCount(group, child);
                    // A removed sub item is no longer counted, so one extra step lets removedSub
                    // reach its old slot. Example: with 2 subs left after removing sub 2, the loop
                    // runs to 3 and finds index 2.
                    if (removedGroup == group && removedChild == child && removedSub >= 0) {
                        subCount += 1;
                    }
                    for (int sub = 0; sub < subCount; sub++) {
                        if (removedGroup == group && removedChild == child && removedSub == sub) {
                            notifyItemRemoved(position);
                            return;
                        }
                        position++;
                    }
                }
            }
        }
    }

    /**
     * Group and child footer types have their own factories. Every other type, including ordinary
     * child rows typed by getChildViewType, goes to onCreateSubItemViewHolder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_GROUP) {
            return onCreateGroupViewHolder(parent);
        } else if (viewType == TYPE_CHILD_FOOTER) {
            return onCreateChildFooterViewHolder(parent);
        }
        return onCreateSubItemViewHolder(parent, viewType);
    }

    /**
     * Default type shared by ordinary child rows; override it so onCreateSubItemViewHolder can
     * tell child rows from sub items.
     */
    protected int getChildViewType(int group, int child) {
        return 0;
    }

    protected int getSubItemViewType(int group, int child, int sub) {
        return 0;
    }

    /**
     * Uses the same walk as onBindViewHolder, starting at -1 so the first group header is position
     * 0. Falls back to the RecyclerView default type for a position past the end.
     */
    @Override
    public int getItemViewType(int position) {
        int itemPosition = -1;
        for (int group = 0; group < getGroupCount(); group++) {
            itemPosition++;
            if (itemPosition == position) {
                return TYPE_GROUP;
            }
            for (int child = 0; child < getChildCount(group); child++) {
                itemPosition++;
                if (itemPosition == position) {
                    return isChildFooter(group, child) ? TYPE_CHILD_FOOTER : getChildViewType(group, child);
                }
                if (isExpanded(group, child)) {
                    for (int sub = 0; sub < getSubItemCount(group, child); sub++) {
                        itemPosition++;
                        if (itemPosition == position) {
                            return getSubItemViewType(group, child, sub);
                        }
                    }
                }
            }
        }
        return super.getItemViewType(position);
    }

    protected abstract RecyclerView.ViewHolder onCreateGroupViewHolder(ViewGroup parent);

    protected abstract RecyclerView.ViewHolder onCreateChildFooterViewHolder(ViewGroup parent);

    protected abstract RecyclerView.ViewHolder onCreateSubItemViewHolder(ViewGroup parent, int viewType);

    /**
     * child and sub are -1 for a group header row, and sub is -1 for a child row.
     */
    protected abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int group, int child, int sub);

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int itemPosition = -1;
        for (int group = 0; group < getGroupCount(); group++) {
            itemPosition++;
            if (itemPosition == position) {
                onBindItemViewHolder(holder, group, -1, -1);
                return;
            }
            for (int child = 0; child < getChildCount(group); child++) {
                itemPosition++;
                if (itemPosition == position) {
                    onBindItemViewHolder(holder, group, child, -1);
                    return;
                }
                if (isExpanded(group, child)) {
                    for (int sub = 0; sub < getSubItemCount(group, child); sub++) {
                        itemPosition++;
                        if (itemPosition == position) {
                            onBindItemViewHolder(holder, group, child, sub);
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Counts groups, all children and the sub items of expanded children. Example: group 0 with
     * two children, where child 0 is expanded with three sub items, gives 1 + 2 + 3 = 6 rows.
     * Those are the group at 0, child 0 at 1, its sub items at 2 to 4 and child 1 at 5.
     */
    @Override
    public int getItemCount() {
        int count = getGroupCount();
        for (int group = 0; group < getGroupCount(); group++) {
            count += getChildCount(group);
            for (int child = 0; child < getChildCount(group); child++) {
                if (isExpanded(group, child)) {
                    count += getSubItemCount(group, child);
                }
            }
        }
        return count;
    }

}
