/*
 * Wraps an array of Lecture_tree nodes with a plain getter and setter; toString prints the array
 * reference, not the nodes it contains.
 */
package com.elmelia.lecturepublicationapp.Models;

public class Tree_options {
    private Lecture_tree[] lecture_tree;

    public Lecture_tree[] getLecture_tree() {
        return lecture_tree;
    }

    public void setLecture_tree(Lecture_tree[] lecture_tree) {
        this.lecture_tree = lecture_tree;
    }

    @Override
    public String toString() {
        return "ClassPojo [lecture_tree = " + lecture_tree + "]";
    }
}
