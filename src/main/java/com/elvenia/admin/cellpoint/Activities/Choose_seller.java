/*
 * Shows the market places fetched from the server in a RecyclerView. Tapping a row stores its logo
 * and ID in SharedPreferencesesss and restarts Main_Activity, closing the screens beneath it.
 * RecyclerTouchListener turns raw touches into row taps through a GestureDetector and reports each
 * one with its adapter position. The "screen" extra decides what the back button does.
 */
package com.elvenia.admin.cellpoint.Activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvenia.admin.cellpoint.Adapter.Seller_temp_adpater;
import com.elvenia.admin.cellpoint.Api.ApiClient;
import com.elvenia.admin.cellpoint.Api.ApiInterface;
import com.elvenia.admin.cellpoint.POJO.MarketPlacesDatum;
import com.elvenia.admin.cellpoint.POJO.MarketPlacesPojo;
import com.elvenia.admin.cellpoint.R;
import com.elvenia.admin.cellpoint.utils.SharedPreferencesesss;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Choose_seller extends AppCompatActivity  {

   RecyclerView rv_seler;
   CardView xy;
   Seller_temp_adpater seller_temp_adpater;
   ProgressBar Progress_home;
   SharedPreferencesesss sharedPreferencesesss;
    String seller_id;
    String sbt="sbt";
    Intent intent;
    /**
     * Starts empty and is replaced, not filled, by the list from a successful response; the tap
     * handler indexes into it by adapter position.
     */
    List<MarketPlacesDatum> marketPlacesData = new ArrayList<>();
    /**
     * Set from the "screen" extra. It becomes null when the extra is absent, and onBackPressed
     * treats null like any value other than "main".
     */
    String screen="";


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_seller);

        try {


            intent = getIntent();


            screen = intent.getStringExtra("screen");


        } catch (Exception e) {

        }

        rv_seler = findViewById(R.id.rv_seler);
        xy = findViewById(R.id.xy);
        Progress_home = findViewById(R.id.Progress_home);



        sharedPreferencesesss = SharedPreferencesesss.getInstance(this);


        // Until this request succeeds no adapter is set, so the list has no rows and the touch
        // listener finds no child to report.
        getMarketPlacesAPI();




        // Opens the account section of Main_Activity through the "frgToLoad" extra and leaves this
        // screen on the back stack.
        xy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                Intent intent=new Intent(Choose_seller.this,Main_Activity.class);
                intent.putExtra("frgToLoad","MyAccount");
                startActivity(intent);
            }
        });


        rv_seler.addOnItemTouchListener(new RecyclerTouchListener(this, rv_seler, new ClickListener() {
            @Override
            public void onClick(View view, final int position) {


                Progress_home.setVisibility(View.VISIBLE);

                // The chosen entry's ID is stored twice, as the image id and as the market place
                // id string, next to its logo.
                sharedPreferencesesss.setSave_seller_temp("0");
                sharedPreferencesesss.setSeller_tem_image(marketPlacesData.get(position).getLogo());
                sharedPreferencesesss.setSeller_tem_image_id(marketPlacesData.get(position).getID());
                sharedPreferencesesss.setMarketPlaceID(marketPlacesData.get(position).getID().toString());

                Intent intent=new Intent(Choose_seller.this,Main_Activity.class);
                startActivity(intent);
                // finishAffinity closes this activity and the ones beneath it in the task, so back
                // from the new Main_Activity does not return here.
                finishAffinity();
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));




    }


    private void getMarketPlacesAPI()
    {
        Progress_home.setVisibility(View.VISIBLE);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<MarketPlacesPojo> call = apiService.marketPlaces();
        call.enqueue(new Callback<MarketPlacesPojo>() {
            @Override
            public void onResponse(Call<MarketPlacesPojo> call, Response<MarketPlacesPojo> response) {
                Progress_home.setVisibility(View.GONE);


                // The checks short-circuit left to right, so a null body is caught before
                // getStatus is called.
                if( response.isSuccessful() && response.body() != null && response.body().getStatus().toString().equals("1"))
                {
                    marketPlacesData.clear();

                    marketPlacesData = response.body().getData();

                    // Each success builds a new adapter and layout manager on the list the server
                    // returned.
                    seller_temp_adpater=new Seller_temp_adpater(Choose_seller.this,marketPlacesData);
                    rv_seler.setLayoutManager(new LinearLayoutManager(Choose_seller.this,RecyclerView.VERTICAL,false));
                    rv_seler.setAdapter(seller_temp_adpater);

                }

            }

            @Override
            public void onFailure(Call<MarketPlacesPojo> call, Throwable t) {
                Progress_home.setVisibility(View.GONE);
                Log.e("marketPlaces onFailure ", t.getMessage());
            }

        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

       // super.onBackPressed already finishes this screen. When it was opened with screen "main",
       // Main_Activity is started as well; a null or any other extra takes the else branch.
       if("main".equals(screen))
       {

           Intent intent = new Intent(Choose_seller.this, Main_Activity.class);
           startActivity(intent);
           finish();
       }
       else
       {
           finish();
       }


    }

    public interface ClickListener      //click listener
    {
        void onClick(View view, int position);
        void onLongClick(View view, int position);
    }

    /**
     * The GestureDetector reports a single tap only when the finger lifts. onInterceptTouchEvent
     * then passes the row under that touch, with its adapter position, to the ClickListener.
     */
    class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {
        private GestureDetector gestureDetector;
        private Choose_seller.ClickListener clicklistener;
        public RecyclerTouchListener(final Activity activity, final RecyclerView recycleView, final Choose_seller.ClickListener clicklistener) {
            this.clicklistener = clicklistener;
            gestureDetector = new GestureDetector(activity, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    // Returning true here makes gestureDetector.onTouchEvent return true for a
                    // completed single tap, the only case onInterceptTouchEvent acts on.
                    return true;
                }
                @Override
                public void onLongPress(MotionEvent e) {
                    View child = recycleView.findChildViewUnder(e.getX(), e.getY());
                    if (child != null && clicklistener != null) {
                        clicklistener.onLongClick(child, recycleView.getChildAdapterPosition(child));
                    }
                }
            });
        }
        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

            View child = rv.findChildViewUnder(e.getX(), e.getY());
            if (child != null && clicklistener != null && gestureDetector.onTouchEvent(e)) {
                clicklistener.onClick(child, rv.getChildAdapterPosition(child));
            }
            // Returns false, so touches are never taken from the rows and scrolling still works.
            return false;
        }
        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }
        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

        }
    }



}
