/*
 * Wraps an array of Book_info records with a plain getter and setter; toString prints the array
 * reference, not the individual books.
 */
package com.elmelia.lecturepublicationapp.Models;

public class BookData {
    private Book_info[] book_info;

    public Book_info[] getBook_info() {
        return book_info;
    }

    public void setBook_info(Book_info[] book_info) {
        this.book_info = book_info;
    }

    @Override
    public String toString() {
        return "ClassPojo [book_info = " + book_info + "]";
    }
}
