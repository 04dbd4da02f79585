/*
 * Lists books in a RecyclerView, each row with a cover, a price, a quantity stepper and an
 * add-to-cart button. Cart state is kept in the database helper, not in the adapter. Adding a book
 * inserts a row unless bookExists finds the same id there, and the plus and minus buttons write
 * the new quantity back through updateCartData. Context and the helper are picked up when rows are
 * created: onCreateViewHolder stores the parent's context, and each new ViewHolder then builds a
 * helper from it, so no cart call can run before the first row exists. The host is told through
 * BookAdapterEvents only after an insert.
 */
package com.elmelia.lecturepublicationapp.Adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.elmelia.lecturepublicationapp.DatabaseHelper.DatabaseHelper;
import com.elmelia.lecturepublicationapp.Models.Book_info;
import com.elmelia.lecturepublicationapp.R;
import com.elmelia.lecturepublicationapp.Utils.ToastUtil;
import com.squareup.picasso.Picasso;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BooksAdapter extends RecyclerView.Adapter<BooksAdapter.ViewHolder> {

    List<Book_info> books;
    Context context;
    /**
     * Scratch value shared by every row's plus and minus handlers; each handler re-reads it from
     * its own row's quantity text before changing it, so nothing carries over between rows.
     */
    int qty;
    BookAdapterEvents bookAdapterEvents;
    /**
     * Reassigned by every new ViewHolder, so all rows use the helper built last; it stays null
     * until the first holder is created.
     */
    DatabaseHelper myDB;
    Set<String> cartBooks;

    /**
     * The context argument is not stored; context comes from the parent view in onCreateViewHolder
     * instead.
     */
    public BooksAdapter(List<Book_info> books,BookAdapterEvents adapterEvents, Context context) {
        this.books = books;
        this.bookAdapterEvents = adapterEvents;
        cartBooks = new HashSet<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
       View view =  LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product,parent,false);
        // Needed by the toasts, the colours and the helper that the ViewHolder constructor creates
        // next, so this assignment must come before new ViewHolder.
        context = parent.getContext();
       return new ViewHolder(view);

    }




    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {

        final Book_info book = books.get(position);

        holder.bookNameTv.setText(book.getBook_Info_Name_Bng());
        // Every row shows the same fixed publisher label rather than a value taken from the book.
        holder.publicationNameTv.setText("নমুনা প্রকাশনী");
        // Starts as the unit price; the quantity buttons later overwrite it with unit price times
        // quantity.
        holder.prevPriceTv.setText(book.getBook_Info_Original_Price_Eng());
        holder.offerTv.setVisibility(View.GONE);
        // A recycled row starts again as the layout does, not with the last book's quantity or state.
        holder.productQtyTV.setText("1");
        holder.cartButton.setText(R.string.add_to_cart);
        holder.cartButton.setBackgroundColor(ContextCompat.getColor(context, R.color.colorBlue));

        // Picasso shows demo_pic until the cover at the book's photo URL has loaded.
        Picasso.get().load(book.getPhotoUrl()).placeholder(R.drawable.demo_pic).into(holder.bookImage);

        holder.cartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the stored cart, not the row's button state, so a book already in the
                // database is refused even on a freshly bound row.
                if (bookExists(book.getBook_Info_ID())) {
                    ToastUtil.showToastError(context, book.getBook_Info_Name_Bng()+" " +
                            "\n কার্টে পূর্বে যোগ হয়েছে ");
                } else {
                    // Stores whatever quantity the row shows at tap time, e.g. 3 if plus was
                    // pressed twice first.
                    myDB.insertCartData(book.getBook_Info_ID(), book.getBook_Info_Name_Eng(), book.getBook_Info_Original_Price_Eng(),
                            book.getBook_Info_Name_Bng(), holder.productQtyTV.getText().toString());
                    ToastUtil.showToastOk(context, book.getBook_Info_Name_Bng()+" \n কার্টে যুক্ত হয়েছে।");
                    holder.cartButton.setText("কার্টে যুক্ত হয়েছে।");
                    holder.cartButton.setBackgroundColor(ContextCompat.getColor(context, R.color.colorGreen));
                    // The host hears about inserts only; a repeated tap shows the error toast and
                    // fires no callback.
                    bookAdapterEvents.onItemSelected();
                }
            }
        });

        holder.plusBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is hidden for the length of the update and made visible again as the
                // last step.
                holder.plusBtn.setVisibility(View.GONE);
               qty = Integer.parseInt(holder.productQtyTV.getText().toString().trim());
               qty++;
               holder.productQtyTV.setText(String.valueOf(qty));
               // Shows the line total, e.g. price "250" and quantity 3 give 750.0; a price that is
               // not a number makes Double.valueOf throw NumberFormatException.
               holder.prevPriceTv.setText(String.valueOf(Double.valueOf(book.getBook_Info_Original_Price_Eng())*
                       Double.valueOf(holder.productQtyTV.getText().toString().trim())));

               // Writes the new quantity to the stored row for this book id; the call is made
               // without first checking bookExists.
               myDB.updateCartData(book.getBook_Info_ID(),book.getBook_Info_Name_Eng(),book.getBook_Info_Original_Price_Eng(),
                       book.getBook_Info_Name_Bng(),String.valueOf(qty));

               holder.plusBtn.setVisibility(View.VISIBLE);
            }
        });

        holder.minusBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.minusBtn.setVisibility(View.GONE);
                qty = Integer.parseInt(holder.productQtyTV.getText().toString().trim());
                // Quantity never drops below 1: at 1 the toast is shown, and the price and the
                // database are still rewritten with the unchanged 1.
                if (qty == 1){
                    ToastUtil.showToastError(context,"Book can't be zero");
                }else {
                    qty--;
                }
                holder.productQtyTV.setText(String.valueOf(qty));
                holder.prevPriceTv.setText(String.valueOf(Double.valueOf(book.getBook_Info_Original_Price_Eng())*
                        Double.valueOf(holder.productQtyTV.getText().toString().trim())));
                myDB.updateCartData(book.getBook_Info_ID(),book.getBook_Info_Name_Eng(),book.getBook_Info_Original_Price_Eng(),
                         book.getBook_Info_Name_Bng(),String.valueOf(qty));
                holder.minusBtn.setVisibility(View.VISIBLE);

            }
        });

    }



    @Override
    public int getItemCount() {
        return books.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView bookNameTv,publicationNameTv,prevPriceTv,offerTv,addToCartButton,productQtyTV,cartButton;
        ImageView bookImage,minusBtn,plusBtn;

        public ViewHolder(View view) {
            super(view);

            bookNameTv = view.findViewById(R.id.bookNameTv);
            publicationNameTv = view.findViewById(R.id.publicationNameTv);
            prevPriceTv = view.findViewById(R.id.prevPriceTv);
            offerTv = view.findViewById(R.id.offerTv);
            bookImage = view.findViewById(R.id.bookImageIV);
            minusBtn = view.findViewById(R.id.minusQtyBtn);
            plusBtn = view.findViewById(R.id.plusQtyBtn);
            addToCartButton = view.findViewById(R.id.addToCartBtn);
            productQtyTV = view.findViewById(R.id.productQtyTV);
            cartButton = view.findViewById(R.id.cartBtn);
            // context is set in onCreateViewHolder before the holder is built
            myDB = new DatabaseHelper(context);


        }

    }

    /**
     * Implemented by the host to react when a book goes into the cart; the callback passes no book
     * data.
     */
    public interface BookAdapterEvents {
        void onItemSelected();
    }

    /**
     * Scans every cart row and compares its BOOK_ID column with bookId; the loop does not stop at
     * a match, so the whole cursor is read before it is closed. An empty cart returns false, and a
     * null stored BOOK_ID would throw on equals.
     */
    public boolean bookExists(String bookId) {
        Cursor cursor = myDB.getAllCartData();
        boolean exists = false;
        while (cursor.moveToNext()) {
            if (cursor.getString(cursor.getColumnIndex("BOOK_ID")).equals(bookId)) {
                exists = true;
            }
        }
        cursor.close();
        return exists;
    }
}
