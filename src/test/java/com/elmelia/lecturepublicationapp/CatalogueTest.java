/*
 * Robolectric tests of the path from the launcher's category tree to a leaf's book list, and of
 * the book rows' cart controls. Leaf "3", used throughout, is reached by clicking the first option
 * twice; its asset lists three books with unit prices including 150 and 200. Leaf "4" has no books
 * file. Quantity and cart checks read both the row views and the stored rows.
 */
package com.elmelia.lecturepublicationapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elmelia.lecturepublicationapp.DatabaseHelper.DatabaseHelper;
import com.elmelia.lecturepublicationapp.Views.BooksActivity;
import com.elmelia.lecturepublicationapp.Views.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {

    private static RecyclerView list(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /** Opens the books of leaf "3" (ষষ্ঠ শ্রেণি) from the launcher. */
    private static BooksActivity openLeaf() throws Exception {
        // The first click opens the first top-level branch and the second picks its first child,
        // which starts BooksActivity; Screens.next then starts that recorded intent.
        MainActivity main = Screens.start(MainActivity.class, null);
        Screens.click(list(main, R.id.optionsRv), 0, R.id.optionButton);
        Screens.click(list(main, R.id.optionsRv), 0, R.id.optionButton);
        return (BooksActivity) Screens.next(main);
    }

    @Test
    public void startShowsTheTopLevelWithEnglishWhereBanglaIsEmpty() {
        MainActivity main = Screens.start(MainActivity.class, null);
        // The second top-level entry is expected under its English name.
        assertEquals(Arrays.asList("একাডেমিক", "Admission"), Screens.texts(list(main, R.id.optionsRv)));
    }

    @Test
    public void branchShowsChildrenAndBackClimbsOneLevelAtATime() {
        MainActivity main = Screens.start(MainActivity.class, null);
        RecyclerView options = list(main, R.id.optionsRv);
        Screens.click(options, 0, R.id.optionButton);
        assertEquals(Arrays.asList("ষষ্ঠ শ্রেণি", "সপ্তম শ্রেণি"), Screens.texts(options));

        Screens.click(options, 0, R.id.optionButton);
        // Robolectric records started activities instead of running them, so the intent is checked
        // for its target and its extra.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(BooksActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("3", started.getStringExtra("node_id"));

        main.onBackPressed();
        // Lets the swapped adapter lay out its rows before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("একাডেমিক", "Admission"), Screens.texts(list(main, R.id.optionsRv)));
        // One Back returns to the top level without finishing; with no level left, the next Back
        // finishes the activity.
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void leafListsItsBooksWithCovers() throws Exception {
        BooksActivity books = openLeaf();
        RecyclerView rows = list(books, R.id.booksRv);
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals("বাংলা ব্যাকরণ", Screens.text(rows, 0, R.id.bookNameTv));
        assertEquals("নমুনা প্রকাশনী", Screens.text(rows, 0, R.id.publicationNameTv));
        // Before any quantity change, the row shows the unit price as written in the asset,
        // without a decimal part.
        assertEquals("200", Screens.text(rows, 1, R.id.prevPriceTv));

        // Picasso decodes on its own threads and hands the cover over through the main looper.
        ImageView cover = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bookImageIV);
        // Polls up to 100 times until the cover holds Picasso's drawable, sleeping 50 ms and
        // advancing the main looper 300 ms each round; the drawable's class is compared by simple
        // name.
        for (int i = 0; i < 100 && !cover.getDrawable().getClass().getSimpleName().equals("PicassoDrawable"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        }
        assertEquals("PicassoDrawable", cover.getDrawable().getClass().getSimpleName());
    }

    @Test
    public void leafWithoutBooksFileShowsAnEmptyListAndSaysSo() {
        // Leaf "4" has no books asset, so readAsset throws IOException and BooksActivity falls
        // back to an empty list and the no_books toast.
        BooksActivity books = Screens.start(BooksActivity.class,
                new Intent().putExtra("node_id", "4"));
        assertEquals(0, list(books, R.id.booksRv).getAdapter().getItemCount());
        assertEquals(books.getString(R.string.no_books), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addToCartStoresTheBookOnceAndTheCountFollows() throws Exception {
        BooksActivity books = openLeaf();
        RecyclerView rows = list(books, R.id.booksRv);
        Screens.click(rows, 0, R.id.cartBtn);
        assertEquals("কার্টে যুক্ত হয়েছে।", Screens.text(rows, 0, R.id.cartBtn));
        assertEquals("কার্ট (1)", ((TextView) books.findViewById(R.id.cartCountBtn)).getText().toString());

        // A second add of the same book is refused with a toast and adds no row; adding book 1
        // then makes two rows and a count of 2.
        Screens.click(rows, 0, R.id.cartBtn);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("পূর্বে যোগ হয়েছে"));
        Screens.click(rows, 1, R.id.cartBtn);
        assertEquals(2, new DatabaseHelper(books).getCartItemAmount());
        assertEquals("কার্ট (2)", ((TextView) books.findViewById(R.id.cartCountBtn)).getText().toString());
    }

    @Test
    public void plusAndMinusChangeQuantityPriceAndStoredRowNeverBelowOne() throws Exception {
        BooksActivity books = openLeaf();
        RecyclerView rows = list(books, R.id.booksRv);
        Screens.click(rows, 0, R.id.cartBtn);
        // Plus on an added book updates both the views and the stored row: 2 × 150 = 300.0.
        Screens.click(rows, 0, R.id.plusQtyBtn);
        assertEquals("2", Screens.text(rows, 0, R.id.productQtyTV));
        assertEquals("300.0", Screens.text(rows, 0, R.id.prevPriceTv));
        assertEquals("2", Screens.storedQty(books));

        Screens.click(rows, 0, R.id.minusQtyBtn);
        // The second minus would reach zero, so it is refused with a toast, and quantity, price
        // and stored row stay at 1 and 150.0.
        Screens.click(rows, 0, R.id.minusQtyBtn);
        assertEquals("Book can't be zero", ShadowToast.getTextOfLatestToast());
        assertEquals("1", Screens.text(rows, 0, R.id.productQtyTV));
        assertEquals("150.0", Screens.text(rows, 0, R.id.prevPriceTv));
        assertEquals("1", Screens.storedQty(books));
    }

    @Test
    public void aRecycledRowShowsAndStoresItsNewBookAfresh() throws Exception {
        BooksActivity books = openLeaf();
        RecyclerView rows = list(books, R.id.booksRv);
        // Book 0 is stored with quantity 2 before its row is rebound.
        Screens.click(rows, 0, R.id.plusQtyBtn);
        Screens.click(rows, 0, R.id.cartBtn);

        // Scrolling hands a row's views to another book by binding them again.
        RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(0);
        // Rebinding row 0's holder to position 1 must reset the quantity to 1 and restore the
        // button text. A later click must then store book 302 at quantity 1, not the 2 the holder
        // showed for book 0.
        rows.getAdapter().bindViewHolder(row, 1);
        assertEquals("1", ((TextView) row.itemView.findViewById(R.id.productQtyTV)).getText().toString());
        assertEquals(books.getString(R.string.add_to_cart), ((TextView) row.itemView.findViewById(R.id.cartBtn)).getText().toString());

        row.itemView.findViewById(R.id.cartBtn).performClick();
        Cursor cursor = new DatabaseHelper(books).getAllCartData();
        cursor.moveToLast();
        assertEquals("302", cursor.getString(cursor.getColumnIndex(DatabaseHelper.COL_BOOKID)));
        assertEquals("1", cursor.getString(cursor.getColumnIndex(DatabaseHelper.COL_BOOK_QTY)));
        cursor.close();
    }
}
