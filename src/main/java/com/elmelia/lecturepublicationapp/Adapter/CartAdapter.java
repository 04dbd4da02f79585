/*
 * Shows the stored cart as rows of title, quantity and line price, and lets the user raise or
 * lower each quantity. Every change is written to the database helper first. The grand total is
 * then recomputed from all stored rows and sent to the host through onAddRemoveClicked. Lowering a
 * quantity below 1 deletes the row and asks the host, through onViewAllDataClicked, to rebuild the
 * cart. The total is cached in totalPrice, which the constructor fills once before any row is
 * bound.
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
import androidx.recyclerview.widget.RecyclerView;

import com.elmelia.lecturepublicationapp.DatabaseHelper.DatabaseHelper;
import com.elmelia.lecturepublicationapp.Models.CartItem;
import com.elmelia.lecturepublicationapp.R;
import com.elmelia.lecturepublicationapp.Utils.ToastUtil;

import java.util.List;

public class CartAdapter extends RecyclerView.Adapter<CartAdapter.ViewHolder> {

    private Context context;
    private List<CartItem> cartItems;
    private DatabaseHelper myDB ;
    /**
     * Scratch quantity shared by all rows' handlers; each click re-reads it from that row's text
     * before changing it.
     */
    private int qty;
    private CartAdapterEvents cartAdapterEvents;
    /**
     * Last total computed by setNewDataSetTotal; returned by getTotalPrice and handed to the host
     * after each change.
     */
    private double totalPrice;

    public CartAdapter(Context context, List<CartItem> cartItems,CartAdapterEvents cartAdapterEvents) {
        this.context = context;
        this.cartItems = cartItems;
        myDB = new DatabaseHelper(context);
        // Fills totalPrice from the database at construction, so getTotalPrice reflects the stored
        // cart before any button is pressed.
        setNewDataSetTotal();
        this.cartAdapterEvents = cartAdapterEvents;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cart,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final CartItem cartItem = cartItems.get(position);

        holder.itemName.setText(cartItem.getBook_Info_Name_Bng());
        holder.itemQty.setText(cartItem.getBook_Info_Qty());

        // Line price uses the quantity just placed in the view, e.g. price "120" and quantity "2"
        // give 240.0.
        double itemTotal = Double.valueOf(cartItem.getBook_Info_Original_Price_Eng())*Double.valueOf(holder.itemQty.getText().toString().trim());
        holder.itemPrice.setText(String.valueOf(itemTotal));

        holder.itemAddIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.itemAddIv.setVisibility(View.GONE);
                qty = Integer.parseInt(holder.itemQty.getText().toString().trim());

                qty++;
               holder.itemQty.setText(String.valueOf(qty));
               holder.itemPrice.setText(String.valueOf(Double.valueOf(cartItem.getBook_Info_Original_Price_Eng())*
                       Double.valueOf(holder.itemQty.getText().toString().trim())));

               // The database is updated before setNewDataSetTotal because the total is summed
               // from stored rows, not from the list in memory; swapping the two would report the
               // old total.
               myDB.updateCartData(cartItem.getBook_Info_ID(),cartItem.getBook_Info_Name_Eng(),cartItem.getBook_Info_Original_Price_Eng(),
                       cartItem.getBook_Info_Name_Bng(),String.valueOf(qty));
               setNewDataSetTotal();
               cartAdapterEvents.onAddRemoveClicked(getTotalPrice());
               holder.itemAddIv.setVisibility(View.VISIBLE);
            }
        });

        holder.itemDeleteIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.itemDeleteIv.setVisibility(View.GONE);
                qty = Integer.parseInt(holder.itemQty.getText().toString().trim());
                // The decrement happens before the check, so a row showing 1 reaches 0 and takes
                // the delete branch.
                qty--;
                if (qty < 1){
                   // Deletes by book id; if it reports failure, nothing else in this branch runs
                   // and the row keeps showing 1.
                   boolean isDeleted =  myDB.deleteCartData(cartItem.getBook_Info_ID());
                   if (isDeleted){
                       // This adapter never removes the item from cartItems itself, so the host
                       // has to rebuild the list.
                       cartAdapterEvents.onViewAllDataClicked();
                       ToastUtil.showToastError(context,cartItem.getBook_Info_Name_Bng()+"\n কার্ট থেকে মুছে ফেলা হয়েছে");
                       setNewDataSetTotal();

                       // setNewDataSetTotal leaves totalPrice untouched when no rows remain, so
                       // the empty case sends 0.00 explicitly; the check is on this adapter's
                       // list, which the adapter itself never shrinks.
                       if (cartItems.size() == 0){
                           cartAdapterEvents.onAddRemoveClicked(0.00);
                       }else {
                           cartAdapterEvents.onAddRemoveClicked(getTotalPrice());
                       }

                   }
                }else {
                    holder.itemQty.setText(String.valueOf(qty));
                    holder.itemPrice.setText(String.valueOf(Double.valueOf(cartItem.getBook_Info_Original_Price_Eng())*
                            Double.valueOf(holder.itemQty.getText().toString().trim())));

                    myDB.updateCartData(cartItem.getBook_Info_ID(),cartItem.getBook_Info_Name_Eng(),cartItem.getBook_Info_Original_Price_Eng(),
                            cartItem.getBook_Info_Name_Bng(),String.valueOf(qty));
                    setNewDataSetTotal();
                    cartAdapterEvents.onAddRemoveClicked(getTotalPrice());
                }
                holder.itemDeleteIv.setVisibility(View.VISIBLE);
            }
        });

    }

    // Sums price times quantity over every row of the stored cart
    private void setNewDataSetTotal (){
        Cursor cursor = myDB.getAllCartData();
        double total = 0.0;
        while (cursor.moveToNext()) {
            // Price and quantity are stored as text and parsed here; a non-numeric value throws
            // NumberFormatException.
            String price = cursor.getString(cursor.getColumnIndex("BOOK_PRICE"));
            String qty = cursor.getString(cursor.getColumnIndex("BOOK_QTY"));
            total += Double.valueOf(price) * Double.valueOf(qty);
            // Set inside the loop, so an empty cursor leaves the previous totalPrice in place;
            // e.g. rows 100×2 and 50×1 end at 250.0.
            setTotalPrice(total);
        }
        cursor.close();
    }

    public void setTotalPrice(double total){
        this.totalPrice = total;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    @Override
    public int getItemCount() {
        return cartItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        TextView itemName,itemPrice,itemQty;
        ImageView itemAddIv,itemDeleteIv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            itemName = itemView.findViewById(R.id.itemBookNameTv);
            itemPrice = itemView.findViewById(R.id.itemPriceTv);
            itemQty = itemView.findViewById(R.id.itemCartQtyTv);
            itemAddIv = itemView.findViewById(R.id.itemCartAddIv);
            itemDeleteIv = itemView.findViewById(R.id.itemCartDeleteIv);
        }
    }

    /**
     * onViewAllDataClicked follows a successful delete; onAddRemoveClicked receives the new grand
     * total after every quantity change or delete.
     */
    public interface CartAdapterEvents {
        void onViewAllDataClicked();
        void onAddRemoveClicked(double total);
    }
}
