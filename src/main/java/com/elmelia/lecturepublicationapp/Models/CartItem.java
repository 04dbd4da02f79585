/*
 * Holds one cart line as strings: the book id, Bangla and English names, English price and
 * quantity, all set at once by the constructor and changed through plain setters. Its fields match
 * the columns DatabaseHelper stores, but this constructor's argument order differs from
 * insertCartData's, so values must be mapped by name, not by position.
 */
package com.elmelia.lecturepublicationapp.Models;

public class CartItem {
    private String
            Book_Info_ID,
            Book_Info_Name_Bng,
            Book_Info_Name_Eng,
            Book_Info_Original_Price_Eng,
            Book_Info_Qty;

    /**
     * Quantity and price are text, so a line total needs both parsed first: "120" and "2" give 240
     * only after conversion to numbers.
     */
    public CartItem(String book_Info_ID, String book_Info_Name_Bng, String book_Info_Name_Eng, String book_Info_Original_Price_Eng, String book_Info_Qty) {
        Book_Info_ID = book_Info_ID;
        Book_Info_Name_Bng = book_Info_Name_Bng;
        Book_Info_Name_Eng = book_Info_Name_Eng;
        Book_Info_Original_Price_Eng = book_Info_Original_Price_Eng;
        Book_Info_Qty = book_Info_Qty;
    }

    public String getBook_Info_ID() {
        return Book_Info_ID;
    }

    public void setBook_Info_ID(String book_Info_ID) {
        Book_Info_ID = book_Info_ID;
    }

    public String getBook_Info_Name_Bng() {
        return Book_Info_Name_Bng;
    }

    public void setBook_Info_Name_Bng(String book_Info_Name_Bng) {
        Book_Info_Name_Bng = book_Info_Name_Bng;
    }

    public String getBook_Info_Name_Eng() {
        return Book_Info_Name_Eng;
    }

    public void setBook_Info_Name_Eng(String book_Info_Name_Eng) {
        Book_Info_Name_Eng = book_Info_Name_Eng;
    }

    public String getBook_Info_Original_Price_Eng() {
        return Book_Info_Original_Price_Eng;
    }

    public void setBook_Info_Original_Price_Eng(String book_Info_Original_Price_Eng) {
        Book_Info_Original_Price_Eng = book_Info_Original_Price_Eng;
    }

    public String getBook_Info_Qty() {
        return Book_Info_Qty;
    }

    public void setBook_Info_Qty(String book_Info_Qty) {
        Book_Info_Qty = book_Info_Qty;
    }
}
