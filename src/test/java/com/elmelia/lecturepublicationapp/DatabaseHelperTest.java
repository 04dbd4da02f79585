/*
 * Robolectric tests of DatabaseHelper's cart table: insert, update and delete by book id,
 * clearing, the row count, and that counting closes its cursor. Arguments to insertCartData and
 * updateCartData run id, English name, price, Bangla name, quantity, as the read-back columns
 * show.
 */
package com.elmelia.lecturepublicationapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.elmelia.lecturepublicationapp.DatabaseHelper.DatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    private final DatabaseHelper myDB = new DatabaseHelper(RuntimeEnvironment.getApplication());

    @Test
    public void updateAndDeleteTouchOnlyTheirBookIdAndTheCountIsOfRows() {
        assertTrue(myDB.insertCartData("1", "One", "100", "এক", "3"));
        myDB.insertCartData("2", "Two", "50", "দুই", "1");
        // Quantities 3 and 1 give a count of 2, so getCartItemAmount counts rows, not total
        // quantity.
        assertEquals(2, myDB.getCartItemAmount());

        myDB.updateCartData("2", "Two", "50", "দুই", "4");
        myDB.deleteCartData("1");

        // Only book "2" remains, with its quantity changed from 1 to 4 and its other fields
        // unchanged.
        Cursor cursor = myDB.getAllCartData();
        assertEquals(1, cursor.getCount());
        cursor.moveToFirst();
        assertEquals("2", cursor.getString(cursor.getColumnIndex(DatabaseHelper.COL_BOOKID)));
        assertEquals("দুই", cursor.getString(cursor.getColumnIndex(DatabaseHelper.COL_BOOK_NAME_BNG)));
        assertEquals("50", cursor.getString(cursor.getColumnIndex(DatabaseHelper.COL_BOOK_PRICE)));
        assertEquals("4", cursor.getString(cursor.getColumnIndex(DatabaseHelper.COL_BOOK_QTY)));
    }

    @Test
    public void deleteAllEmptiesTheCart() {
        myDB.insertCartData("1", "One", "100", "এক", "1");
        myDB.insertCartData("2", "Two", "50", "দুই", "1");
        myDB.deleteAllCartData();
        assertEquals(0, myDB.getCartItemAmount());
    }

    @Test
    public void countClosesTheCursorItReads() {
        final Cursor[] read = new Cursor[1];
        // Overriding getAllCartData captures the cursor the count reads, so the test depends on
        // getCartItemAmount reading through that method.
        DatabaseHelper counting = new DatabaseHelper(RuntimeEnvironment.getApplication()) {
            @Override
            public Cursor getAllCartData() {
                return read[0] = super.getAllCartData();
            }
        };
        myDB.insertCartData("1", "One", "100", "এক", "1");
        // The row inserted through myDB is counted through the subclass, so both helpers see one
        // stored table.
        assertEquals(1, counting.getCartItemAmount());
        assertTrue(read[0].isClosed());
    }
}
