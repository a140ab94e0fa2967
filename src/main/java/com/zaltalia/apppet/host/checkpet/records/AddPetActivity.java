/*
 * Shows the stored pets in two fixed cards, each with a photo, name and birthday, read once from
 * MyApplication.database in onCreate. With exactly one pet, the second card is hidden and an add
 * entry takes its place. Any other count fills both cards from the first two pets and hides the
 * add entry. Clicks on back, the two edit icons and the add entry go to AddPetClickListener with
 * indices 0 to 3.
 */
package com.zaltalia.apppet.host.checkpet.records;

import app.zaltalia.ui.AddPetClickListener;
import app.zaltalia.ui.IdRes;
import app.zaltalia.ui.LayoutRes;
import app.zaltalia.ui.PetInfo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class AddPetActivity extends AppCompatActivity {
    public ImageView backButton;
    public LinearLayout pet1Layout;
    public ImageView pet1Image;
    public TextView pet1Name;
    public TextView pet1Birthday;
    public ImageView pet1Edit;
    public LinearLayout pet2Layout;
    public ImageView pet2Image;
    public TextView pet2Name;
    public TextView pet2Birthday;
    public ImageView pet2Edit;
    public RelativeLayout addLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(LayoutRes.activity_add_pet);
        backButton = findViewById(IdRes.add_pet_back);
        pet1Layout = findViewById(IdRes.add_pet_ly1);
        pet1Image = findViewById(IdRes.add_pet_ly1_iv);
        pet1Name = findViewById(IdRes.add_pet_ly1_name);
        pet1Birthday = findViewById(IdRes.add_pet_ly1_bir);
        pet1Edit = findViewById(IdRes.add_pet_ly1_edit);
        pet2Layout = findViewById(IdRes.add_pet_ly2);
        pet2Image = findViewById(IdRes.add_pet_ly2_iv);
        pet2Name = findViewById(IdRes.add_pet_ly2_name);
        pet2Birthday = findViewById(IdRes.add_pet_ly2_bir);
        pet2Edit = findViewById(IdRes.add_pet_ly2_edit);
        addLayout = findViewById(IdRes.add_pet_add);
        backButton.setOnClickListener(new AddPetClickListener(this, 0));
        // Read once here, so changes made elsewhere show only when this activity is created again.
        ArrayList<PetInfo> pets = MyApplication.database.getPets();
        // 只有一只宠物时显示添加入口，否则显示两只宠物
        if (pets.size() == 1) {
            pet1Layout.setVisibility(View.VISIBLE);
            pet2Layout.setVisibility(View.GONE);
            addLayout.setVisibility(View.VISIBLE);
            // A photo loads only when the stored path is non-empty; otherwise the image view keeps
            // what the layout gives it. Corners are rounded with a 10 pixel radius.
            if (!TextUtils.isEmpty(pets.get(0).photo)) {
                Glide.with(this)
                        .load(pets.get(0).photo)
                        .apply(new RequestOptions())
                        .transform(new RoundedCorners(10))
                        .into(pet1Image);
            }
            pet1Name.setText(pets.get(0).name);
            pet1Birthday.setText(pets.get(0).birthday);
        } else {
            // This branch covers every size other than 1; with three or more pets only indexes 0
            // and 1 are shown.
            pet1Layout.setVisibility(View.VISIBLE);
            pet2Layout.setVisibility(View.VISIBLE);
            addLayout.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(pets.get(0).photo)) {
                Glide.with(this)
                        .load(pets.get(0).photo)
                        .apply(new RequestOptions())
                        .transform(new RoundedCorners(10))
                        .into(pet1Image);
            }
            pet1Name.setText(pets.get(0).name);
            pet1Birthday.setText(pets.get(0).birthday);
            // Same rule as the first card: an empty path skips Glide and leaves the layout's
            // image.
            if (!TextUtils.isEmpty(pets.get(1).photo)) {
                Glide.with(this)
                        .load(pets.get(1).photo)
                        .apply(new RequestOptions())
                        .transform(new RoundedCorners(10))
                        .into(pet2Image);
            }
            pet2Name.setText(pets.get(1).name);
            pet2Birthday.setText(pets.get(1).birthday);
        }
        // These listeners are attached whichever branch ran, so only the visibility set above
        // limits what can be tapped.
        pet1Edit.setOnClickListener(new AddPetClickListener(this, 1));
        pet2Edit.setOnClickListener(new AddPetClickListener(this, 2));
        addLayout.setOnClickListener(new AddPetClickListener(this, 3));
    }
}
