/*
 * Shows the cart kept in DatabaseHelper. onViewAllDataClicked copies every stored row into the
 * list the adapter was built with and notifies the adapter, and onAddRemoveClicked writes a given
 * total into the total label. CartAdapter receives the activity as its event listener, so its row
 * actions can call these two methods, and onCreate calls both once after wiring the list. Clearing
 * deletes all stored rows, reloads the now empty list and sets the total to 0.0.
 */
package com.elmelia.lecturepublicationapp.Views;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elmelia.lecturepublicationapp.Adapter.CartAdapter;
import com.elmelia.lecturepublicationapp.DatabaseHelper.DatabaseHelper;
import com.elmelia.lecturepublicationapp.Models.CartItem;
import com.elmelia.lecturepublicationapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the stored cart rows with the cart total, and empties the cart on request.
 */
public class CartActivity extends Activity implements CartAdapter.CartAdapterEvents {

    /**
     * Cleared and refilled in place, never reassigned, so the object handed to the adapter stays
     * the one that changes.
     */
    List<CartItem> cartItems = new ArrayList<>();
    CartAdapter cartAdapter;
    DatabaseHelper myDB;
    TextView totalPriceTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart);
        myDB = new DatabaseHelper(this);
        totalPriceTv = findViewById(R.id.totalPriceTv);

        cartAdapter = new CartAdapter(this, cartItems, this);
        RecyclerView cartRv = findViewById(R.id.cartRv);
        cartRv.setLayoutManager(new LinearLayoutManager(this));
        cartRv.setAdapter(cartAdapter);
        onViewAllDataClicked();
        // Runs after the reload, so the adapter's total is taken over the freshly loaded rows.
        onAddRemoveClicked(cartAdapter.getTotalPrice());

        findViewById(R.id.clearCartBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDB.deleteAllCartData();
                onViewAllDataClicked();
                onAddRemoveClicked(0.0);
            }
        });
    }

    /**
     * Reloads the stored rows into the list the adapter holds.
     */
    @Override
    public void onViewAllDataClicked() {
        cartItems.clear();
        Cursor cursor = myDB.getAllCartData();
        while (cursor.moveToNext()) {
            // Columns are looked up by name, so their order in the table does not matter; note
            // that CartItem takes the Bangla name before the English one.
            cartItems.add(new CartItem(cursor.getString(cursor.getColumnIndex(DatabaseHelper.COL_BOOKID)),
                    cursor.getString(cursor.getColumnIndex(DatabaseHelper.COL_BOOK_NAME_BNG)),
                    cursor.getString(cursor.getColumnIndex(DatabaseHelper.COL_BOOK_NAME_ENG)),
                    cursor.getString(cursor.getColumnIndex(DatabaseHelper.COL_BOOK_PRICE)),
                    cursor.getString(cursor.getColumnIndex(DatabaseHelper.COL_BOOK_QTY))));
        }
        cursor.close();
        cartAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAddRemoveClicked(double total) {
        // String.valueOf of a double always carries a decimal part, so a total of 550 shows as
        // "550.0".
        totalPriceTv.setText(getString(R.string.cart_total, String.valueOf(total)));
    }
}
