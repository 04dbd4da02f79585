/*
 * Robolectric tests of the cart screen, reached from the book list or opened directly over rows
 * written with DatabaseHelper. They check rows, quantities, row prices, totals and clearing.
 * Expected totals follow from the unit prices 150 and 200 of the two books used, the prices leaf
 * "3" shows in the catalogue tests.
 */
package com.elmelia.lecturepublicationapp;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elmelia.lecturepublicationapp.DatabaseHelper.DatabaseHelper;
import com.elmelia.lecturepublicationapp.Views.BooksActivity;
import com.elmelia.lecturepublicationapp.Views.CartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CartActivityTest {

    private final DatabaseHelper myDB = new DatabaseHelper(RuntimeEnvironment.getApplication());

    private static String total(CartActivity cart) {
        return ((TextView) cart.findViewById(R.id.totalPriceTv)).getText().toString();
    }

    /**
     * Stores two books at quantity 1 each, with arguments in the order id, English name, price,
     * Bangla name, quantity, then opens the cart; the starting total is 150 + 200 = 350.
     */
    private CartActivity cartOfTwoBooks() {
        myDB.insertCartData("301", "Bangla Grammar", "150", "বাংলা ব্যাকরণ", "1");
        myDB.insertCartData("302", "Mathematics", "200", "গণিত", "1");
        return Screens.start(CartActivity.class, null);
    }

    @Test
    public void bookListOpensTheCartWithItsRowsAndTotalAndClearingEmptiesIt() throws Exception {
        ActivityController<BooksActivity> booksController = Screens.launch(BooksActivity.class,
                new Intent().putExtra("node_id", "3"));
        BooksActivity books = booksController.get();
        RecyclerView bookRows = books.findViewById(R.id.booksRv);
        // Adds book 0 at quantity 1 and book 1 at quantity 2, with plus pressed before that book
        // is added.
        Screens.click(bookRows, 0, R.id.cartBtn);
        Screens.click(bookRows, 1, R.id.plusQtyBtn);
        Screens.click(bookRows, 1, R.id.cartBtn);
        books.findViewById(R.id.cartCountBtn).performClick();

        CartActivity cart = (CartActivity) Screens.next(books);
        RecyclerView rows = cart.findViewById(R.id.cartRv);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("বাংলা ব্যাকরণ", Screens.text(rows, 0, R.id.itemBookNameTv));
        assertEquals("2", Screens.text(rows, 1, R.id.itemCartQtyTv));
        assertEquals("400.0", Screens.text(rows, 1, R.id.itemPriceTv));
        // Total traced: 150 × 1 + 200 × 2 = 550.0.
        assertEquals("মোট: 550.0 টাকা", total(cart));

        // Clearing must empty both the shown list and the stored rows, and reset the label.
        cart.findViewById(R.id.clearCartBtn).performClick();
        assertEquals(0, rows.getAdapter().getItemCount());
        assertEquals(0, myDB.getCartItemAmount());
        assertEquals("মোট: 0.0 টাকা", total(cart));

        // Pausing and resuming the book list runs onResume, which has to pick up the cart emptied
        // by the other screen.
        booksController.pause().resume();
        assertEquals("কার্ট (0)", ((TextView) books.findViewById(R.id.cartCountBtn)).getText().toString());
    }

    @Test
    public void plusAndMinusChangeQuantityRowPriceStoredRowAndTotal() {
        CartActivity cart = cartOfTwoBooks();
        RecyclerView rows = cart.findViewById(R.id.cartRv);
        // Two plus clicks take row 0 from 1 to 3, so 3 × 150 = 450.0 and 450 + 200 = 650.0; one
        // minus then gives 2 × 150 = 300.0 and a total of 500.0.
        Screens.click(rows, 0, R.id.itemCartAddIv);
        Screens.click(rows, 0, R.id.itemCartAddIv);
        assertEquals("3", Screens.text(rows, 0, R.id.itemCartQtyTv));
        assertEquals("450.0", Screens.text(rows, 0, R.id.itemPriceTv));
        assertEquals("মোট: 650.0 টাকা", total(cart));

        Screens.click(rows, 0, R.id.itemCartDeleteIv);
        assertEquals("2", Screens.text(rows, 0, R.id.itemCartQtyTv));
        assertEquals("300.0", Screens.text(rows, 0, R.id.itemPriceTv));
        assertEquals("মোট: 500.0 টাকা", total(cart));
        assertEquals("2", Screens.storedQty(cart));
    }

    @Test
    public void minusAtOneDeletesTheRowAndAnEmptyCartTotalsZero() {
        CartActivity cart = cartOfTwoBooks();
        RecyclerView rows = cart.findViewById(R.id.cartRv);
        // Minus at quantity 1 removes the row rather than leaving a zero. The other book moves up
        // to position 0 and the total falls to its 200.
        Screens.click(rows, 0, R.id.itemCartDeleteIv);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals(1, myDB.getCartItemAmount());
        assertEquals("গণিত", Screens.text(rows, 0, R.id.itemBookNameTv));
        assertEquals("মোট: 200.0 টাকা", total(cart));

        Screens.click(rows, 0, R.id.itemCartDeleteIv);
        assertEquals(0, rows.getAdapter().getItemCount());
        assertEquals("মোট: 0.0 টাকা", total(cart));
    }
}
