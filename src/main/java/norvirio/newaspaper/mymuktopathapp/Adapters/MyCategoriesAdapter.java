/*
 * Feeds an ExpandableListView inside a navigation drawer with course categories, one group row per
 * DetailDataModelAll in the supplied list. Each row shows the model's Bengali category name and a
 * logo that Picasso fetches from the image base URL plus "/courseCategory/" and the model's logo
 * file name. Group and child clicks on the list are intercepted so that tapping any row only
 * closes the drawer and consumes the click. Static helpers also wipe the app's cache directory
 * recursively.
 */
package norvirio.newaspaper.mymuktopathapp.Adapters;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

import norvirio.newaspaper.mymuktopathapp.AdditionalClass.GlobalVar;
import norvirio.newaspaper.mymuktopathapp.models.DetailDataModelAll;
import norvirio.newaspaper.mymuktopathapp.R;

public class MyCategoriesAdapter extends BaseExpandableListAdapter {
    /**
     * Stored by reference from the caller, and group positions index straight into it, so the
     * caller's later changes to the list are seen by the adapter's next lookups.
     */
    private ArrayList<DetailDataModelAll> mParent;
    private static TextView mHeaderText;
    private LayoutInflater inflater;
    private ExpandableListView mExpandableList;
    private DrawerLayout mDrawerLayout;
    private Context mContext;
    Button btn;
    private RotateAnimation rotateAnimation;
    private boolean isChildSelected;
    private String parentTxt;

    /**
     * The list view and drawer are kept so that getGroupView can install click listeners on the
     * list that close the drawer.
     */
    public MyCategoriesAdapter(Context mContext, ArrayList<DetailDataModelAll> mParent,
                               ExpandableListView mExpandableList, DrawerLayout mDrawerLayout) {
        this.mParent = mParent;
        inflater = LayoutInflater.from(mContext);
        this.mExpandableList = mExpandableList;
        this.mDrawerLayout = mDrawerLayout;
        this.mContext=mContext;
    }

    @Override
    public int getGroupCount() {
        return mParent.size();
    }

    @Override
    public int getChildrenCount(int i) {
        // Returns the number of groups for every group index; the index i is not consulted.
        return mParent.size();
    }

    @Override
    public Object getGroup(int i) {
        // The group object is the Bengali category name as a String, which getGroupView casts
        // back.
        String groupName = mParent.get(i).getmCourseCategoryNameBn();
        return groupName;
    }

    @Override
    public Object getChild(int i, int i1) {
        // Returns the whole category model for group i; the child index i1 is not used.
        return mParent.get(i);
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
        // Ids are raw positions from getGroupId and getChildId, so they stay tied to an item only
        // while the list order does not change.
        return true;
    }

    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded, View itemView, ViewGroup parent) {
        // A fresh holder is built on every call and set as the tag, so a recycled row always
        // carries its current position.
        final ViewHolder holder = new ViewHolder();
        holder.groupPosition = groupPosition;
        String groupItem = (String) getGroup(groupPosition);

        // Inflates only when the list offers no recycled row; otherwise the recycled row's text
        // and logo are overwritten below.
        if (itemView == null) {
            itemView = inflater.inflate(R.layout.list_item_parent_for_categories, parent, false);
        }

        TextView item = (TextView) itemView.findViewById(R.id.list_item_text_view);
        item.setText(groupItem);

        final ImageView apLogo = (ImageView) itemView.findViewById(R.id.catLogoId);
        String imgPath ="";
        // For a logo value of "a.png" this yields gBaseUrlForImage + "/courseCategory/a.png".
        imgPath = GlobalVar.gBaseUrlForImage+"/courseCategory/"+mParent.get(groupPosition).getmCourseCategoryLogo();
        // Any exception thrown while starting the Picasso load is swallowed, leaving the image
        // view unchanged.
        try
        {
            Picasso.get().load(imgPath).into(apLogo);
        }
        catch (Exception e)
        {

        }

        // These listeners are replaced on the shared list every time a group row is bound; only
        // the last pair set is active.
        mExpandableList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                isChildSelected=false;

                mDrawerLayout.closeDrawers();

                // Returning true marks the click as handled, so the list does not toggle the
                // group's expansion.
                return true;
            }

        });

        mExpandableList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                mDrawerLayout.closeDrawers();

                return true;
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
     * Any exception, including a null context, is swallowed, and deleteDir's result is dropped, so
     * the caller gets no report of failure.
     */
    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            // Besides its contents, deleteDir also removes the cache directory itself once it has
            // been emptied.
            deleteDir(dir);
        } catch (Exception e) {
        }
    }

    /**
     * Deletes depth first, removing each child before its directory, and stops at the first child
     * that fails, returning false and leaving the remaining entries. A plain file is deleted
     * directly. Null, or a path that is neither a file nor a directory, yields false.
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
    /**
     * Tag object attached to each row, recording the row's group and child positions.
     */
    protected class ViewHolder {
        protected Button button;
        protected int childPosition;
        protected int groupPosition;
    }
}
