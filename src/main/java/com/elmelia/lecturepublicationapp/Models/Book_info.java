/*
 * Holds one book's details as plain strings. These cover names, short and full descriptions,
 * edition numbers and original prices, each in an English and a Bangla form, plus a language,
 * academic group, level and class ids, a popularity counter, a validity field, a photo URL and
 * several Is_ markers. The five-argument constructor fills only the id, both names, the English
 * price and the photo URL; all other fields stay null until their setters run. Each getter returns
 * the stored reference unchanged, and each setter overwrites it without checks, so null or empty
 * values pass straight through. toString prints all twenty-three fields.
 */
package com.elmelia.lecturepublicationapp.Models;

public class Book_info {
    /**
     * Every field is a String, including prices, counters, ids and the Is_ flags, so comparing or
     * adding them needs parsing by the caller; the mixed-case names are kept as written and each
     * pairs with a get and set method of the same spelling.
     */
    private String
            Book_Info_Edition_Number_Bng,
            Book_Info_Short_Description_Eng,
            Book_Info_Name_Bng,
            Is_E_Book,
            Book_Info_Original_Price_Bng,
            Book_Info_Edition_Number_Eng,
            Is_Upcoming_Books,
            Is_New_Released_Books,
            Is_In_Stock,
            popularcounter,
            Book_Info_ID,
            Book_Info_Name_Eng,
            Academic_Group_ID,
            Book_Info_Full_Description_Bng,
            Book_Info_Valid_Till,
            Book_Info_Language,
            Academic_Level_ID,
            Academic_Class_ID,
            Book_Info_Original_Price_Eng,
            Book_Info_Short_Description_Bng,
            Is_Hot_Books,
            Book_Info_Full_Description_Eng,
            PhotoUrl;


    //    Constructor
    public Book_info(String book_Info_Original_Price_Eng, String book_Info_Name_Eng, String photoUrl, String book_Info_ID, String book_Info_Name_Bng) {
        // Declaring this constructor removes Java's implicit no-argument constructor, so every
        // instance must be given these five values; the argument order differs from the field
        // order, with the English price first and the Bangla name last.
        Book_Info_Original_Price_Eng = book_Info_Original_Price_Eng;
        Book_Info_Name_Eng = book_Info_Name_Eng;
        PhotoUrl = photoUrl;
        Book_Info_ID = book_Info_ID;
        Book_Info_Name_Bng = book_Info_Name_Bng;
    }

    public String getPhotoUrl() {
        return PhotoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        PhotoUrl = photoUrl;
    }

    /**
     * The Is_ getters return the raw string, so a check such as whether a book is hot depends on
     * the exact text stored, not on a boolean.
     */
    public String getIs_Hot_Books() {
        return Is_Hot_Books;
    }

    public void setIs_Hot_Books(String is_Hot_Books) {
        Is_Hot_Books = is_Hot_Books;
    }

    public String getBook_Info_Language() {
        return Book_Info_Language;
    }

    public void setBook_Info_Language(String book_Info_Language) {
        Book_Info_Language = book_Info_Language;
    }

    /**
     * The id is one of the five values the constructor sets, so it is present from creation
     * whenever a non-null id was passed in.
     */
    public String getBook_Info_ID() {
        return Book_Info_ID;
    }

    public void setBook_Info_ID(String book_Info_ID) {
        Book_Info_ID = book_Info_ID;
    }

    public String getAcademic_Group_ID() {
        return Academic_Group_ID;
    }

    public void setAcademic_Group_ID(String academic_Group_ID) {
        Academic_Group_ID = academic_Group_ID;
    }

    public String getBook_Info_Edition_Number_Bng() {
        return Book_Info_Edition_Number_Bng;
    }

    public void setBook_Info_Edition_Number_Bng(String book_Info_Edition_Number_Bng) {
        Book_Info_Edition_Number_Bng = book_Info_Edition_Number_Bng;
    }

    public String getBook_Info_Edition_Number_Eng() {
        return Book_Info_Edition_Number_Eng;
    }

    public void setBook_Info_Edition_Number_Eng(String book_Info_Edition_Number_Eng) {
        Book_Info_Edition_Number_Eng = book_Info_Edition_Number_Eng;
    }

    /**
     * The counter is text, so sorting books by it as strings puts "10" before "9"; numeric
     * ordering needs it parsed first.
     */
    public String getPopularcounter() {
        return popularcounter;
    }

    public void setPopularcounter(String popularcounter) {
        this.popularcounter = popularcounter;
    }

    /**
     * This English price is the one the constructor takes, while the Bangla price starts as null.
     */
    public String getBook_Info_Original_Price_Eng() {
        return Book_Info_Original_Price_Eng;
    }

    public void setBook_Info_Original_Price_Eng(String book_Info_Original_Price_Eng) {
        Book_Info_Original_Price_Eng = book_Info_Original_Price_Eng;
    }

    public String getAcademic_Level_ID() {
        return Academic_Level_ID;
    }

    public void setAcademic_Level_ID(String academic_Level_ID) {
        Academic_Level_ID = academic_Level_ID;
    }

    public String getAcademic_Class_ID() {
        return Academic_Class_ID;
    }

    public void setAcademic_Class_ID(String academic_Class_ID) {
        Academic_Class_ID = academic_Class_ID;
    }

    /**
     * The Bangla price is a separate field and is never derived from the English one; setting one
     * leaves the other unchanged.
     */
    public String getBook_Info_Original_Price_Bng() {
        return Book_Info_Original_Price_Bng;
    }

    public void setBook_Info_Original_Price_Bng(String book_Info_Original_Price_Bng) {
        Book_Info_Original_Price_Bng = book_Info_Original_Price_Bng;
    }

    public String getBook_Info_Short_Description_Eng() {
        return Book_Info_Short_Description_Eng;
    }

    public void setBook_Info_Short_Description_Eng(String book_Info_Short_Description_Eng) {
        Book_Info_Short_Description_Eng = book_Info_Short_Description_Eng;
    }

    public String getBook_Info_Name_Bng() {
        return Book_Info_Name_Bng;
    }

    public void setBook_Info_Name_Bng(String book_Info_Name_Bng) {
        Book_Info_Name_Bng = book_Info_Name_Bng;
    }

    public String getIs_E_Book() {
        return Is_E_Book;
    }

    public void setIs_E_Book(String is_E_Book) {
        Is_E_Book = is_E_Book;
    }

    public String getIs_New_Released_Books() {
        return Is_New_Released_Books;
    }

    public void setIs_New_Released_Books(String is_New_Released_Books) {
        Is_New_Released_Books = is_New_Released_Books;
    }

    public String getBook_Info_Name_Eng() {
        return Book_Info_Name_Eng;
    }

    public void setBook_Info_Name_Eng(String book_Info_Name_Eng) {
        Book_Info_Name_Eng = book_Info_Name_Eng;
    }

    public String getBook_Info_Short_Description_Bng() {
        return Book_Info_Short_Description_Bng;
    }

    public void setBook_Info_Short_Description_Bng(String book_Info_Short_Description_Bng) {
        Book_Info_Short_Description_Bng = book_Info_Short_Description_Bng;
    }

    public String getIs_In_Stock() {
        return Is_In_Stock;
    }

    public void setIs_In_Stock(String is_In_Stock) {
        Is_In_Stock = is_In_Stock;
    }

    /**
     * The validity value is held as unparsed text, so no date format is checked when it is set or
     * read.
     */
    public String getBook_Info_Valid_Till() {
        return Book_Info_Valid_Till;
    }

    public void setBook_Info_Valid_Till(String book_Info_Valid_Till) {
        Book_Info_Valid_Till = book_Info_Valid_Till;
    }

    public String getBook_Info_Full_Description_Eng() {
        return Book_Info_Full_Description_Eng;
    }

    public void setBook_Info_Full_Description_Eng(String book_Info_Full_Description_Eng) {
        Book_Info_Full_Description_Eng = book_Info_Full_Description_Eng;
    }

    public String getBook_Info_Full_Description_Bng() {
        return Book_Info_Full_Description_Bng;
    }

    public void setBook_Info_Full_Description_Bng(String book_Info_Full_Description_Bng) {
        Book_Info_Full_Description_Bng = book_Info_Full_Description_Bng;
    }

    public String getIs_Upcoming_Books() {
        return Is_Upcoming_Books;
    }

    public void setIs_Upcoming_Books(String is_Upcoming_Books) {
        Is_Upcoming_Books = is_Upcoming_Books;
    }

    /**
     * Each value is wrapped in single quotes, and fields never set print as null inside the
     * quotes, so the output shows which setters have run.
     */
    @Override
    public String toString() {
        return "Book_info{" +
                "PhotoUrl='" + PhotoUrl + '\'' +
                ", Is_Hot_Books='" + Is_Hot_Books + '\'' +
                ", Book_Info_Language='" + Book_Info_Language + '\'' +
                ", Book_Info_ID='" + Book_Info_ID + '\'' +
                ", Academic_Group_ID='" + Academic_Group_ID + '\'' +
                ", Book_Info_Edition_Number_Bng='" + Book_Info_Edition_Number_Bng + '\'' +
                ", Book_Info_Edition_Number_Eng='" + Book_Info_Edition_Number_Eng + '\'' +
                ", popularcounter='" + popularcounter + '\'' +
                ", Book_Info_Original_Price_Eng='" + Book_Info_Original_Price_Eng + '\'' +
                ", Academic_Level_ID='" + Academic_Level_ID + '\'' +
                ", Academic_Class_ID='" + Academic_Class_ID + '\'' +
                ", Book_Info_Original_Price_Bng='" + Book_Info_Original_Price_Bng + '\'' +
                ", Book_Info_Short_Description_Eng='" + Book_Info_Short_Description_Eng + '\'' +
                ", Book_Info_Name_Bng='" + Book_Info_Name_Bng + '\'' +
                ", Is_E_Book='" + Is_E_Book + '\'' +
                ", Is_New_Released_Books='" + Is_New_Released_Books + '\'' +
                ", Book_Info_Name_Eng='" + Book_Info_Name_Eng + '\'' +
                ", Book_Info_Short_Description_Bng='" + Book_Info_Short_Description_Bng + '\'' +
                ", Is_In_Stock='" + Is_In_Stock + '\'' +
                ", Book_Info_Valid_Till='" + Book_Info_Valid_Till + '\'' +
                ", Book_Info_Full_Description_Eng='" + Book_Info_Full_Description_Eng + '\'' +
                ", Book_Info_Full_Description_Bng='" + Book_Info_Full_Description_Bng + '\'' +
                ", Is_Upcoming_Books='" + Is_Upcoming_Books + '\'' +
                '}';
    }
}
