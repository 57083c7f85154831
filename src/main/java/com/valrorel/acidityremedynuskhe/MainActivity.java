/*
 * Shows the home list. onCreate loads every remedy once through DatabaseHandler and hands the list
 * to a HomeListAdapter laid out by a vertical LinearLayoutManager.
 */
package com.valrorel.acidityremedynuskhe;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * The home screen: every remedy in the database, as a list.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        DatabaseHandler DB = new DatabaseHandler(this);
        list.setAdapter(new HomeListAdapter(DB.GetAllItems()));
        // The adapter holds the loaded list, not a cursor, so the database can close right after
        // the read.
        DB.close();
    }
}
