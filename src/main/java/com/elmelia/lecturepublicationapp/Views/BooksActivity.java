/*
 * Builds the book list for one catalogue leaf. The extra "node_id" picks the asset
 * books/<id>.json, which MainActivity.readAsset parses into BookData, and its Book_info array
 * fills the list. The activity passes itself to BooksAdapter as both context and event listener.
 * Row actions therefore call back onItemSelected, which re-reads the cart row count from
 * DatabaseHelper into the cart button. onResume runs the same refresh whenever the screen returns
 * to the front.
 */
package com.elmelia.lecturepublicationapp.Views;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elmelia.lecturepublicationapp.Adapter.BooksAdapter;
import com.elmelia.lecturepublicationapp.DatabaseHelper.DatabaseHelper;
import com.elmelia.lecturepublicationapp.Models.BookData;
import com.elmelia.lecturepublicationapp.Models.Book_info;
import com.elmelia.lecturepublicationapp.R;
import com.elmelia.lecturepublicationapp.Utils.ToastUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lists the books of the leaf named by the extra "node_id", with a control that shows the cart
 * count and opens the cart.
 */
public class BooksActivity extends Activity implements BooksAdapter.BookAdapterEvents {

    Button cartCountBtn;
    DatabaseHelper myDB;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_books);
        // Set in onCreate because onResume, which follows it, calls onItemSelected and reads this
        // helper.
        myDB = new DatabaseHelper(this);

        cartCountBtn = findViewById(R.id.cartCountBtn);
        cartCountBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(BooksActivity.this, CartActivity.class));
            }
        });

        List<Book_info> books = new ArrayList<>();
        try {
            // A missing extra gives the path "books/null.json". A read failure leaves the list
            // empty and shows the no_books toast instead of failing.
            String path = "books/" + getIntent().getStringExtra("node_id") + ".json";
            books.addAll(Arrays.asList(MainActivity.readAsset(this, path, BookData.class).getBook_info()));
        } catch (IOException e) {
            ToastUtil.showToastError(this, getString(R.string.no_books));
        }

        RecyclerView booksRv = findViewById(R.id.booksRv);
        booksRv.setLayoutManager(new LinearLayoutManager(this));
        booksRv.setAdapter(new BooksAdapter(books, this, this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The cart screen may have changed the stored rows.
        onItemSelected();
    }

    @Override
    public void onItemSelected() {
        cartCountBtn.setText(getString(R.string.cart_count, myDB.getCartItemAmount()));
    }
}
