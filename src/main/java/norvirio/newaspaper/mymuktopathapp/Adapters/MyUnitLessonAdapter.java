/*
 * Shows units and their lessons in an ExpandableListView, built from a list of string lists. The
 * last list holds the group titles and each earlier list holds one group's child texts, so group i
 * has the children mParent.get(i) and the title at index i of the last list. A plus or minus icon
 * marks each group's state, and tapping the icon, not the row, expands or collapses the group with
 * a 200 ms half-turn rotation. Row clicks are consumed so only the icon changes expansion. The
 * same recursive cache-deletion helpers as the category adapter are included.
 */
package norvirio.newaspaper.mymuktopathapp.Adapters;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;

import norvirio.newaspaper.mymuktopathapp.R;

public class MyUnitLessonAdapter extends BaseExpandableListAdapter {
    /**
     * For example, [["L1","L2"],["L3"],["Unit A","Unit B"]] gives two groups: Unit A with L1 and
     * L2, and Unit B with L3.
     */
    private ArrayList<ArrayList<String>> mParent;
    private static TextView mHeaderText;
    private LayoutInflater inflater;
    private ExpandableListView mExpandableList;
    private Context mContext;
    Button btn;
    private RotateAnimation rotateAnimation;
    private boolean isChildSelected;
    private String parentTxt;

    public MyUnitLessonAdapter(Context mContext, ArrayList<ArrayList<String>> mParent,
                               ExpandableListView mExpandableList) {
        this.mParent = mParent;
        inflater = LayoutInflater.from(mContext);
        this.mExpandableList = mExpandableList;

        this.mContext=mContext;
    }

    @Override
    public int getGroupCount() {
        // Leaves out the trailing titles list, so the example above reports 2 groups; mParent must
        // hold at least that titles list.
        return mParent.size()-1;
    }

    @Override
    public int getChildrenCount(int i) {
        // The child count comes from the list at the group's own index, so the titles list needs
        // an entry for every list before it.
        return mParent.get(i).size();
    }

    @Override
    public Object getGroup(int i) {
        // The last list holds the group names
        int currentGroup = mParent.size()-1;
        String groupName = mParent.get(currentGroup).get(i);
        return groupName;
    }

    @Override
    public Object getChild(int i, int i1) {
        // A child is the raw lesson string at position i1 of group i's list.
        return mParent.get(i).get(i1);
    }

    @Override
    public long getGroupId(int i) {
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded, View itemView, ViewGroup parent) {
        final ViewHolder holder = new ViewHolder();
        holder.groupPosition = groupPosition;
        String groupItem = (String) getGroup(groupPosition);

        if (itemView == null) {
            itemView = inflater.inflate(R.layout.list_item_parent, parent, false);
        }

        TextView item = (TextView) itemView.findViewById(R.id.list_item_text_view);
        item.setText(groupItem);

        final ImageView apLogo = (ImageView) itemView.findViewById(R.id.expand);
        // The icon is reset on every bind because the row may be recycled from another group.
        apLogo.setImageResource(R.drawable.purple_plus);
        // VISIBLE is set only when children exist. A group with none keeps whatever visibility the
        // recycled row had, and INVISIBLE is applied only if the count lookup throws.
        try {
            if (getChildrenCount(groupPosition)>0){
                apLogo.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            apLogo.setVisibility(View.INVISIBLE);
        }

        // The final image follows the expansion state, minus when open and plus when closed,
        // overriding the plus set above.
        if (isExpanded){
            apLogo.setImageResource(R.drawable.purple_minus);
        }else {
            apLogo.setImageResource(R.drawable.purple_plus);
        }

        // Replaced on each group bind; returning true stops row taps from toggling a group, so
        // only the icon listener below expands or collapses it.
        mExpandableList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                isChildSelected=false;

                return true;
            }

        });

        // Child clicks are consumed without any action.
        mExpandableList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

                return true;
            }
        });

        apLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the expansion state captured when this row was bound.
                boolean rotate = isExpanded;

                if (rotate) {
                    // For an open group, the icon turns from 0 to 180 degrees about its own centre
                    // while the group collapses.
                    rotateAnimation = new RotateAnimation(0, 180,
                            Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f);
                    mExpandableList.collapseGroup(groupPosition);
                    rotateAnimation.setDuration(200);
                    // setFillAfter keeps the icon at its end angle once the 200 ms animation
                    // finishes.
                    rotateAnimation.setFillAfter(true);
                    apLogo.startAnimation(rotateAnimation);

                } else {

                    rotateAnimation = new RotateAnimation(180, 0,
                            Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f);
                    // For a closed group, the list expands it with its own animation while the
                    // icon turns back from 180 to 0 degrees.
                    mExpandableList.expandGroup(groupPosition, true);
                    rotateAnimation.setDuration(200);
                    rotateAnimation.setFillAfter(true);
                    apLogo.startAnimation(rotateAnimation);

                }
                // Stores the group's first lesson in parentTxt and skips groups without children,
                // so get(0) cannot throw.
                if(mParent.get(groupPosition).size()>0)
                    parentTxt =mParent.get(groupPosition).get(0);
            }
        });

        itemView.setTag(holder);
        return itemView;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View itemView, ViewGroup parent) {
        final ViewHolder holder = new ViewHolder();
        holder.childPosition = childPosition;
        holder.groupPosition = groupPosition;

        // This will return our Child layout.
        if (itemView == null) {
            itemView = inflater.inflate(R.layout.list_item_child, parent, false);
        }
        TextView item = (TextView) itemView.findViewById(R.id.list_item_text_child);
        // Unlike the category adapter, child rows here show their lesson text.
        item.setText(mParent.get(groupPosition).get(childPosition));
        itemView.setTag(holder);
        return itemView;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        super.registerDataSetObserver(observer);
    }

    /**
     * Any exception is swallowed and deleteDir's result is ignored; the cache directory itself is
     * removed once it is empty.
     */
    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
        }
    }

    /**
     * Deletes children first and returns false at the first failure, leaving the rest in place; it
     * also returns false for null or a path that is neither a file nor a directory.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }
    protected class ViewHolder {
        protected Button button;
        protected int childPosition;
        protected int groupPosition;
    }
}
