/*
 * Walks a category tree one level at a time. The full flat list is kept in parentLectureTrees, and
 * lectureTrees holds only the items whose parent id matches the level being shown. Tapping an item
 * with children replaces the shown level in place with that item's children and tells the host
 * through TreeOptionAdapterEvents. Tapping a leaf opens BooksActivity for that node. The
 * constructor runs setParentTree before any binding, so the first level is built from the parent
 * id passed in.
 */
package com.elmelia.lecturepublicationapp.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elmelia.lecturepublicationapp.Models.Lecture_tree;
import com.elmelia.lecturepublicationapp.R;
import com.elmelia.lecturepublicationapp.Views.BooksActivity;

import java.util.ArrayList;
import java.util.List;

public class TreeOptionAdapter extends RecyclerView.Adapter<TreeOptionAdapter.ViewHolder> {

    /**
     * lectureTrees is the visible level and is replaced by each filter; parentLectureTrees keeps
     * the full list given to the constructor; childLectureTree is the list the latest filter
     * built.
     */
    List<Lecture_tree> lectureTrees,parentLectureTrees,childLectureTree;
    Context context;
    TreeOptionAdapterEvents treeOptionAdapterEvents;
    /**
     * Id of the level currently shown, updated when a branch is opened.
     */
    String treeParent;


    public TreeOptionAdapter(List<Lecture_tree> lectureTrees, Context context,TreeOptionAdapterEvents treeOptionAdapterEvents,
                             String parent) {
        this.lectureTrees = lectureTrees;
        this.context = context;
        this.treeParent = parent;
        setParentTree();
        this.treeOptionAdapterEvents = treeOptionAdapterEvents;
    }

    private void setParentTree() {

        // Saves the full list before getTreeList narrows lectureTrees, so later filters still see
        // every item.
        parentLectureTrees = lectureTrees;
        getTreeList(treeParent);


    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_options,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Lecture_tree lectureTree = lectureTrees.get(position);

        // Uses the Bengali title when present and falls back to English when it is null or empty.
        if (lectureTree.getCat_title_bn() == null){
            holder.optionButton.setText(lectureTree.getCat_title_en());
        }else if (lectureTree.getCat_title_bn().equals("")){
            holder.optionButton.setText(lectureTree.getCat_title_en());
        }else {
            holder.optionButton.setText(lectureTree.getCat_title_bn());
        }

        holder.optionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // have_child "0" marks a leaf; any other value is treated as a branch, and a null
                // value throws.
                if (lectureTree.getHave_child().equals("0")){
                    Intent intent = new Intent(context, BooksActivity.class);
                    // BooksActivity receives the tapped node's id under the key node_id.
                    intent.putExtra("node_id",lectureTree.getBook_cat_tree_id());
                    context.startActivity(intent);
                }else {
                    // E.g. tapping id "5" whose parent is "1" shows every item with parent id "5"
                    // and sends "1" to the host.
                    getTreeList(lectureTree.getBook_cat_tree_id());
                    treeParent = lectureTree.getBook_cat_tree_id();
                    // The callback gets the tapped item's parent id, not its own id; a leaf adds
                    // no level.
                    treeOptionAdapterEvents.onTreeItemClicked(lectureTree.getParent_id());
                }

            }
        });
    }

    private void getTreeList(String parent) {

        childLectureTree = new ArrayList<>();

        // Always filters the full list rather than the current level, so any id can be shown
        // directly; an item with a null parent id makes equals throw.
        for (int i=0; i<parentLectureTrees.size();i++){

            if (parentLectureTrees.get(i).getParent_id().equals(parent)){
                childLectureTree.add(parentLectureTrees.get(i));
            }

        }


        // The new list replaces the shown one and notifyDataSetChanged redraws every row; an id
        // with no children leaves the list empty.
        lectureTrees = childLectureTree;
        notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {
        return lectureTrees.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        Button optionButton;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            optionButton = itemView.findViewById(R.id.optionButton);

        }
    }

    public interface TreeOptionAdapterEvents {
        void onTreeItemClicked(String parentId);
    }
}
