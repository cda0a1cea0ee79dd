/*
 * Lists saved images from the app's folder on external storage in a grid, newest first, and opens
 * a tapped image in a full-screen dialog. onCreate fills the static IMAGEALLARY path list through
 * listAllImages, and both the grid adapter and the tap handler read that list. It also runs a
 * rate-us cycle kept in preferences: a dialog_count counter and an isRated flag decide whether a
 * rating dialog appears two seconds after opening. Both the back icon and the back key return to
 * Start_activity as the root of a fresh task.
 */
package selvirix.photosuit.Activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import selvirix.photosuit.Glob;
import selvirix.photosuit.R;
import selvirix.photosuit.adapter.GalleryAdapter;

public class MyCreation extends AppCompatActivity {

    GalleryAdapter galleryAdapter;
    private ImageView Iv_back_creation;
    private GridView lv_my_creation;
    /**
     * Static, so it outlives this activity; onCreate clears it before listing, otherwise each
     * visit would append the folder's paths again.
     */
    public static ArrayList<String> IMAGEALLARY = new ArrayList<>();
    /**
     * Holds the counter read from preferences; the rate button in showDialogforshow adds to this
     * in-memory copy rather than rereading the preference.
     */
    static int dialogCount;
    private boolean isAlreadyCall = false;
    private boolean dataAvailable = false;

    public static int pos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_creation);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


        rateUs();

        lv_my_creation = (GridView) findViewById(R.id.lv_my_creation);
        galleryAdapter = new GalleryAdapter(this, IMAGEALLARY);


        IMAGEALLARY.clear();
        // The path is the external storage root plus Glob.Edit_Folder_name; if the folder doesn't
        // exist, listFiles() returns null and the grid stays empty.
        File f = new File(Environment.getExternalStorageDirectory().getPath() + "/" + Glob.Edit_Folder_name + "/");
        listAllImages(f);
        lv_my_creation.setAdapter(galleryAdapter);

        lv_my_creation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                galleryAdapter.getItemId(i);
                pos = i;

                final Dialog dialog = new Dialog(MyCreation.this, android.R.style.Theme_Translucent);

                DisplayMetrics displayMetrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

                double hi = displayMetrics.heightPixels;
                double wi = displayMetrics.widthPixels;
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

                dialog.setContentView(R.layout.activity_full_screen_view1);
                // Sized to the display's full pixel width and height (the 1.0 factors leave them
                // unchanged), so the dialog covers the screen.
                dialog.getWindow().setLayout((int) (wi * 1.0), (int) (hi * 1.0));
                dialog.setCanceledOnTouchOutside(true);
                ImageView iv_image = (ImageView) dialog.findViewById(R.id.iv_image);

                iv_image.setImageURI(Uri.parse(IMAGEALLARY.get(pos)));

                dialog.show();

            }
        });

        Iv_back_creation = (ImageView) findViewById(R.id.Iv_back_creation);
        Iv_back_creation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(getApplicationContext(), Start_activity.class);
                // NEW_TASK with CLEAR_TASK drops this screen and everything under it, so
                // Start_activity becomes the only activity; onBackPressed does the same, so both
                // exits end in one place.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(getApplicationContext(), Start_activity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void listAllImages(File file) {


        File[] list = file.listFiles();

        if (list != null) {

            // Saved names are timestamps and listFiles() has no order of its own, so sorting
            // by name and walking backwards gives the newest entries first.
            Arrays.sort(list);
            for (int i = list.length - 1; i >= 0; i--) {

                String path = list[i].toString();


                File mFile = new File(path);
                long len = mFile.length();
                Log.d(len + "", len + "");
                // Files of 1024 bytes or less are only logged and left out of the list; larger
                // ones must contain .jpg, .png or .jpeg somewhere in the path, matched as a
                // substring rather than at the end.
                if (len > 1024) {

                    if (mFile.toString().contains(".jpg") || mFile.toString().contains(".png") || mFile.toString().contains(".jpeg")) {

                        IMAGEALLARY.add(path);


                    }
                } else {

                    Log.e("Invalid Image", "Delete Image");

                }
                System.out.println(path);

            }


        } else {

            System.out.println("Empty Folder");


        }


    }

    private void rateUs() {
        // Cycle, traced: with isRated false the count stays 1 and the dialog is scheduled on every
        // open; after the rate button saves 2 with isRated true, later opens read 2, 3, 4, 5 and
        // save one more each, 5 becoming 6 which wraps to 1, so the next open shows the dialog
        // again, once every fifth open.
        dialogCount = Glob.getPref(MyCreation.this, "dialog_count");
        Log.d("simple rate", "onCreate: pref" + dialogCount);
        if (dialogCount == 1) {


            if (!isFinishing()) {
                Log.d("simple rate", "onCreate: pref");
                // Posted two seconds later, and isFinishing() is checked again at run time because
                // the user may have left the screen during the delay.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isFinishing()) {


                            showDialogforshow();
                        }
                    }
                }, 2000);
            }

        }
        boolean rated = Glob.getBoolPref(MyCreation.this, "isRated");
        if (rated) {

            dialogCount = dialogCount + 1;
            // 6 is never stored: it wraps to 1, so the saved counter runs from 1 to 5.
            if (dialogCount == 6) {

                dialogCount = 1;
            }
            Glob.setPref(MyCreation.this, "dialog_count", dialogCount);
        }
    }

    public void showDialogforshow() {
        final Dialog dialog = new Dialog(MyCreation.this, android.R.style.Theme_Translucent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        double hi = displayMetrics.heightPixels;
        double wi = displayMetrics.widthPixels;
        // Not cancelable, so the dialog closes only through one of its three buttons.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(R.color.primarytrans);
        dialog.getWindow().setLayout((int) (wi * 1.0), (int) (hi * 1.0));
        dialog.setContentView(R.layout.rate_dialog);
        TextView rate = (TextView) dialog.findViewById(R.id.rate);
        TextView remindlater = (TextView) dialog.findViewById(R.id.remindlater);
        TextView nothanks = (TextView) dialog.findViewById(R.id.nothanks);
        ImageView img = (ImageView) dialog.findViewById(R.id.img);

        Animation animation = AnimationUtils.loadAnimation(MyCreation.this, R.anim.blink);
        img.setAnimation(animation);

        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // gotoStore catches a missing store app itself, so the counter and isRated are
                // saved after it returns whether or not a store was opened.
                gotoStore();
                // dialogCount already holds the value rateUs read and stored, so this moves the
                // cycle on from there.
                dialogCount += 1;
                Glob.setPref(MyCreation.this, "dialog_count", dialogCount);
                Glob.setBoolPref(MyCreation.this, "isRated", true);

                dialog.dismiss();

            }
        });
        remindlater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Clearing Glob.dialog makes the check at the end of showDialogforshow skip show()
                // on later calls until something sets it again; the preferences are reset just as
                // nothanks does.
                Glob.dialog = false;
                Glob.setBoolPref(MyCreation.this, "isRated", false);
                Glob.setPref(MyCreation.this, "dialog_count", 1);
                dialog.cancel();
            }
        });
        nothanks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Glob.setBoolPref(MyCreation.this, "isRated", false);
                Glob.setPref(MyCreation.this, "dialog_count", 1);
                dialog.cancel();
            }
        });

        // The dialog and its listeners are built either way; Glob.dialog only decides whether it
        // is shown.
        if (Glob.dialog)

        {
            dialog.show();
        }

    }


    public void gotoStore() {
        // ACTION_VIEW on Glob.app_link; if no installed app can handle it, startActivity throws
        // ActivityNotFoundException and a toast is shown instead.
        Uri uri = Uri.parse(Glob.app_link);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        goToMarket.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "You don't have Google Play installed",
                    Toast.LENGTH_LONG).show();
        }
    }

}
