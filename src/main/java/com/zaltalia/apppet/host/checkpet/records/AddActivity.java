/*
 * Runs a form for a pet's photo, name, birthday and one of two options, either blank or filled
 * from a stored pet. onCreate binds the views and loads every pet from MyApplication.database. It
 * then reads the intent extras "edit", "from" and "pet" and sends clicks on six views to
 * AddActivityClickListener with indices 0 to 5. The public fields hold the form state those
 * handlers share. saveBitmap writes a picked image and records its path in photoPath, and
 * isInputValid decides whether the form is complete.
 */
package com.zaltalia.apppet.host.checkpet.records;

import app.zaltalia.ui.AddActivityClickListener;
import app.zaltalia.ui.ColorRes;
import app.zaltalia.ui.DrawableRes;
import app.zaltalia.ui.IdRes;
import app.zaltalia.ui.ImageResources;
import app.zaltalia.ui.LayoutRes;
import app.zaltalia.ui.PetInfo;
import app.zaltalia.ui.PhotoPickedCallback;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import contract.PickImageContract;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class AddActivity extends AppCompatActivity {
    public ImageView backButton;
    public ImageView photoView;
    public EditText nameEdit;
    public TextView birthdayText;
    public LinearLayout option1Layout;
    public ImageView option1Icon;
    public TextView option1Text;
    public LinearLayout option2Layout;
    public ImageView option2Icon;
    public TextView option2Text;
    public TextView nextButton;

    /**
     * 0 (DEFAULT_VALUE) means no option is chosen yet; edit mode copies the stored gender here.
     */
    public int selectedGender = DEFAULT_VALUE;
    public String petName = "";
    public String birthday = "";
    public String photoPath = "";
    public String petKey = "";
    public int fromSource = DEFAULT_VALUE;
    /**
     * A snapshot of all stored pets taken in onCreate, searched by id when editing.
     */
    public ArrayList<PetInfo> pets = new ArrayList<>();

    /**
     * Reads the widgets' current text rather than the petName and birthday fields, so edits made
     * after onCreate count. Checks run as option, name, then birthday, and the first failure
     * returns false. The next button gets the rect_f2 background only on success, and a later
     * failure does not undo it. Example: option 1 is chosen and the name is "  ", which trims to
     * empty, so it returns false before the birthday is read.
     */
    public final boolean isInputValid() {
        // 未选择选项
        if (selectedGender == DEFAULT_VALUE) return false;

        // 名字为空
        String petName = nameEdit.getText().toString().trim();
        if (TextUtils.isEmpty(petName)) return false;

        // 生日为空
        String petBirthday = birthdayText.getText().toString().trim();
        if (TextUtils.isEmpty(petBirthday)) return false;
        nextButton.setBackgroundResource(DrawableRes.rect_f2);
        return true;
    }

    /**
     * Registered in a field initializer so it happens before the activity starts, as
     * registerForActivityResult requires.
     */
    public final ActivityResultLauncher pickPhotoLauncher = registerForActivityResult(new PickImageContract(), new PhotoPickedCallback(this));

    /**
     * fileName becomes the prefix for File.createTempFile, which needs at least three characters
     * and adds random digits, so repeated saves get distinct names such as pet<digits>.png.
     */
    public final void saveBitmap(Bitmap bitmap, String fileName) {
        File file = null;
        // When external storage is unavailable this is null, and createTempFile then uses the
        // system temporary directory.
        File directory = MyApplication.instance.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
        try {
            file = File.createTempFile(fileName, ".png", directory);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        try (FileOutputStream out = new FileOutputStream(file)) {
            // photoPath is set before compress runs, so it names the new file even if writing the
            // bitmap fails.
            photoPath = file.getAbsolutePath();
            Log.e("BitmapUtils", "path====: " + photoPath);
            // PNG is lossless, so the quality of 100 has no effect; try-with-resources closes the
            // stream afterwards.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Log.e("BitmapUtils", "文件保存失败: " + e.getMessage());
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(LayoutRes.activity_add);
        backButton = findViewById(IdRes.add_back);
        photoView = findViewById(IdRes.add_iv);
        nameEdit = findViewById(IdRes.add_et1);
        birthdayText = findViewById(IdRes.add_bir);

        option1Layout = findViewById(IdRes.add_ly1);
        option1Icon = findViewById(IdRes.add_ly1_iv);
        option1Text = findViewById(IdRes.add_ly1_tv);
        option2Layout = findViewById(IdRes.add_ly2);
        option2Icon = findViewById(IdRes.add_ly2_iv);
        option2Text = findViewById(IdRes.add_ly2_tv);

        nextButton = findViewById(IdRes.add_next);

        backButton.setOnClickListener(new AddActivityClickListener(this, 0));
        pets = MyApplication.database.getPets();
        Intent intent = getIntent();
        if (intent != null) {
            // Both extras default to 0 when absent, which means a new pet and a back button left
            // as the layout sets it.
            int ifFromEdit = intent.getIntExtra("edit", 0);
            fromSource = intent.getIntExtra("from", 0);
            if (fromSource == 1) {
                backButton.setVisibility(View.VISIBLE);
            }
            if (ifFromEdit == 1) {
                petKey = intent.getStringExtra("pet");
                PetInfo petRecord = null;
                // The loop does not stop at a match, so if several pets share the id the last one
                // wins; no match leaves the form blank.
                for (int i = 0; i < pets.size(); i++) {
                    if (pets.get(i).id.equals(petKey)) {
                        petRecord = pets.get(i);
                    }
                }
                if (petRecord != null) {
                    // The record is complete, so the next button gets the same rect_f2 background
                    // that isInputValid sets on success.
                    nextButton.setBackgroundResource(DrawableRes.rect_f2);
                    petName = petRecord.name;
                    birthday = petRecord.birthday;
                    selectedGender = petRecord.gender;
                    nameEdit.setText(petName);
                    birthdayText.setText(birthday);
                    String url = petRecord.photo;
                    if (!TextUtils.isEmpty(url)) {
                        // photoPath takes the stored photo, so it is non-empty even if no new
                        // image is picked.
                        photoPath = url;
                        Glide.with(this)
                                .load(url)
                                .apply(new RequestOptions())
                                .transform(new RoundedCorners(10))
                                .into(photoView);
                    }
                    // Only 1 highlights option 1. Any other value, including 0, highlights option
                    // 2 with white text and rect_f2, while option 1 gets the unselected icon and
                    // rect_f1.
                    if (selectedGender == 1) {
                        option1Icon.setBackgroundResource(ImageResources.icon_select);
                        option1Text.setTextColor(getResources().getColor(ColorRes.white));
                        option2Icon.setBackgroundResource(ImageResources.icon_select_u);
                        option2Text.setTextColor(getResources().getColor(ColorRes.base_txt));
                        option1Layout.setBackgroundResource(DrawableRes.rect_f2);
                        option2Layout.setBackgroundResource(DrawableRes.rect_f1);
                    } else {
                        option2Icon.setBackgroundResource(ImageResources.icon_select);
                        option2Text.setTextColor(getResources().getColor(ColorRes.white));
                        option1Icon.setBackgroundResource(ImageResources.icon_select_u);
                        option1Text.setTextColor(getResources().getColor(ColorRes.base_txt));
                        option1Layout.setBackgroundResource(DrawableRes.rect_f1);
                        option2Layout.setBackgroundResource(DrawableRes.rect_f2);
                    }
                }
            }
        }
        photoView.setOnClickListener(new AddActivityClickListener(this, 1));
        birthdayText.setOnClickListener(new AddActivityClickListener(this, 2));
        option1Layout.setOnClickListener(new AddActivityClickListener(this, 3));
        option2Layout.setOnClickListener(new AddActivityClickListener(this, 4));
        nextButton.setOnClickListener(new AddActivityClickListener(this, 5));
    }

    public static final int DEFAULT_VALUE = 0;
}
