/*
 * Holds one node of a category tree: its own id, a parent id, a child marker, a priority, and
 * English and Bangla titles, all as strings behind plain getters and setters.
 */
package com.elmelia.lecturepublicationapp.Models;

public class Lecture_tree {
    /**
     * have_child is text, not a boolean, so deciding whether a node has children depends on the
     * exact value stored.
     */
    private    String have_child;

    public String getHave_child() {
        return have_child;
    }

    public void setHave_child(String have_child) {
        this.have_child = have_child;
    }

    private    String parent_id;

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    private    String  book_cat_tree_id;
    private    String  cat_title_en;
    /**
     * priority is a string, so sorting nodes on it as text puts "10" before "2"; numeric order
     * needs it parsed first.
     */
    private    String  priority;
    private    String  cat_title_bn;

    public String getBook_cat_tree_id() {
        return book_cat_tree_id;
    }
    

    public void setBook_cat_tree_id(String book_cat_tree_id) {
        this.book_cat_tree_id = book_cat_tree_id;
    }

    public String getCat_title_en() {
        return cat_title_en;
    }

    public void setCat_title_en(String cat_title_en) {
        this.cat_title_en = cat_title_en;
    }

    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public String getCat_title_bn() {
        return cat_title_bn;
    }

    public void setCat_title_bn(String cat_title_bn) {
        this.cat_title_bn = cat_title_bn;
    }


    /**
     * Lists all six fields with quoted values, and any field never set shows as null.
     */
    @Override
    public String toString() {
        return "Lecture_tree{" +
                "have_child='" + have_child + '\'' +
                ", parent_id='" + parent_id + '\'' +
                ", book_cat_tree_id='" + book_cat_tree_id + '\'' +
                ", cat_title_en='" + cat_title_en + '\'' +
                ", priority='" + priority + '\'' +
                ", cat_title_bn='" + cat_title_bn + '\'' +
                '}';
    }
}
