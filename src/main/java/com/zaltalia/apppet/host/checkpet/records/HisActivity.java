/*
 * Lists the current pet's history records in a RecyclerView, filtered to one record type at a
 * time. onCreate loads every record for MyApplication.petId once into records. It shows those
 * whose type equals selectedType, which starts at 1. Three tab layouts and the back button hand
 * their clicks to HisClickListener with indices 0 to 3.
 */
package com.zaltalia.apppet.host.checkpet.records;

import app.zaltalia.ui.HisClickListener;
import app.zaltalia.ui.HistoryAdapter;
import app.zaltalia.ui.HistoryHost;
import app.zaltalia.ui.PetRecord;
import app.zaltalia.ui.IdRes;
import app.zaltalia.ui.LayoutRes;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.ArrayList;

public class HisActivity extends AppCompatActivity {
    public ImageView backButton;
    public LinearLayout tab1Layout;
    public View tab1Line;
    public LinearLayout tab2Layout;
    public View tab2Line;
    public LinearLayout tab3Layout;
    public View tab3Line;
    public RecyclerView recyclerView;
    public HistoryAdapter recordAdapter;
    public ArrayList<PetRecord> records;
    /**
     * FeedActivity saves records with type 1 and DrinkActivity with type 2; the constructor starts
     * on 1.
     */
    public int selectedType;

    public HisActivity() {
        records = new ArrayList<>();
        selectedType = 1;
    }

    // 按类型筛选历史记录
    public final ArrayList filterByType(int type) {
        ArrayList list = new ArrayList<>();
        if (!records.isEmpty()) {
            for (int i = 0; i < records.size(); i++) {
                if (records.get(i).type == type) {
                    list.add(records.get(i));
                }
            }
        }
        return list;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(LayoutRes.activity_his);
        backButton = findViewById(IdRes.his_back);
        tab1Layout = findViewById(IdRes.his_ly1);
        tab1Line = findViewById(IdRes.his_ly1_line);
        tab2Layout = findViewById(IdRes.his_ly2);
        tab2Line = findViewById(IdRes.his_ly2_line);
        tab3Layout = findViewById(IdRes.his_ly3);
        tab3Line = findViewById(IdRes.his_ly3_line);
        recyclerView = findViewById(IdRes.his_rv);
        records = MyApplication.database.getPetHistory(MyApplication.petId);
        // Logs the whole list as JSON through Gson at error level.
        Log.e("dev", "====his====" + new Gson().toJson(records));
        recordAdapter = new HistoryAdapter();
        // The adapter starts on an empty list before it is attached; the filtered list then
        // replaces it and notifyDataSetChanged redraws.
        recordAdapter.items = new ArrayList<>();
        recyclerView.setAdapter(recordAdapter);
        recordAdapter.items = filterByType(selectedType);
        recordAdapter.notifyDataSetChanged();
        // The host is set after the first refresh and receives this activity and 1.
        recordAdapter.host = new HistoryHost(this, 1);
        backButton.setOnClickListener(new HisClickListener(this, 0));
        tab1Layout.setOnClickListener(new HisClickListener(this, 1));
        tab2Layout.setOnClickListener(new HisClickListener(this, 2));
        tab3Layout.setOnClickListener(new HisClickListener(this, 3));
    }
}
