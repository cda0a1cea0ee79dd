/*
 * Composes a photo onto a chosen frame: a background ImageView shows a frame drawable and frame3
 * shows a picked gallery picture. The frame starts from Glob.img set by the previous screen and
 * changes with taps on the horizontal list. A gallery pick or a return from EraseActivity
 * refreshes the static Edit_bit and puts it in frame3; the done button renders main_frame into
 * Glob.bitmap and opens Edit_activity. When Frame_activity's secondfb flag is set, a Facebook
 * interstitial is loaded and shown as soon as it arrives.
 */
package selvirix.photosuit.Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import selvirix.photosuit.Glob;
import selvirix.photosuit.HorizontalListView;
import selvirix.photosuit.Model.Modal;
import selvirix.photosuit.MyTouch.MultiTouchListener;
import selvirix.photosuit.R;
import selvirix.photosuit.adapter.Adapter1;

public class Pubg_Photo extends AppCompatActivity implements View.OnClickListener {
    ImageView frame2, iv_don, eraser;
    LinearLayout lv;
    ImageView frame3, imgglry2, back;
    ImageView background;
    FrameLayout main_frame;
    /**
     * Static, so it outlives this activity instance and is readable outside this class; it stays
     * null until a gallery pick succeeds.
     */
    public static Bitmap Edit_bit;

    public static Uri uri;
    private static final int RE_GALLERY = 100;
    private Bitmap bit, bit1;
    private int width, hight;
    HorizontalListView select_list;
    ArrayList<Modal> modals;

    private Adapter1 adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pubg__photo);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The flag is read only at creation and cleared only when the ad is dismissed, so if
        // loading fails it stays set.
        if (Frame_activity.secondfb) {

            final InterstitialAd interstitialAd = new InterstitialAd(this, getResources().getString(R.string.fb_interstitial_2));
            InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    Log.e("TAG", "Interstitial ad displayed.");
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    Frame_activity.secondfb = false;
                    Log.e("TAG", "Interstitial ad dismissed.");
                }


                @Override
                public void onError(Ad ad, AdError adError) {
                    Log.e("TAG", "Interstitial ad failed to load: " + adError.getErrorMessage());
                }


                // Shows the ad as soon as it loads, so it appears over the screen whenever the
                // network answers; onError only logs, leaving the screen usable without an ad.
                @Override
                public void onAdLoaded(Ad ad) {
                    // Interstitial ad is loaded and ready to be displayed
                    Log.d("TAG", "Interstitial ad is loaded and ready to be displayed!");
                    // Show the ad
                    interstitialAd.show();
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Ad clicked callback
                    Log.d("TAG", "Interstitial ad clicked!");
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Ad impression logged callback
                    Log.d("TAG", "Interstitial ad impression logged!");
                }
            };


            interstitialAd.setAdListener(interstitialAdListener);

            interstitialAd.loadAd();
        }

        // setupbglist must run before Adapter1 is built from modals, and bindview before
        // select_list is used, or these calls hit null.
        setupbglist();
        bindview();
        adapter = new Adapter1(this, modals);
        select_list.setAdapter(adapter);

        background = (ImageView) findViewById(R.id.background);
        // Glob.img is the value Frame_activity stored on its grid tap and is passed to
        // setImageResource as a drawable resource id.
        background.setImageResource(Glob.img);
        select_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The entry's getBig_frame() id replaces the background; the picked photo in
                // frame3 is untouched.
                int frame = modals.get(position).getBig_frame();
                background.setImageResource(frame);
            }
        });


    }

    private void setBitmap() {
        frame3.setImageBitmap(Edit_bit);
    }

    private Bitmap bitmap() {
        System.out.println();

        // The output is 80% by 70% of the source while the draw target is 90% by 90%, so the
        // scaled image is clipped on the right and bottom: a 1000x800 source gives an 800x560
        // bitmap with the image stretched into a 900x720 rect.
        Bitmap combinedBitmap = Bitmap.createBitmap((int) (width * 0.8), (int) (hight * 0.7), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(combinedBitmap);

        canvas.drawBitmap(Edit_bit, null, new Rect(0, 0, (int) (width * 0.9), (int) (hight * 0.9)), new Paint());
        return combinedBitmap;

    }

    // mirrors the bitmap horizontally
    private Bitmap prescale(Bitmap src) {

        Matrix m = new Matrix();

        // A -1 x scale flips around the left edge; createBitmap with this matrix shifts the result
        // back into bounds, so dst has the same width and height as src.
        m.preScale(-1, 1);
        Bitmap dst = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), m, false);
        // DENSITY_DEFAULT is 160 dpi, so the mirrored bitmap is marked as medium density whatever
        // the source's density was.
        dst.setDensity(DisplayMetrics.DENSITY_DEFAULT);

        return dst;

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not read: a cancelled pick arrives with null data and stops at the first
        // check, and case 1 runs on any return from EraseActivity.
        switch (requestCode) {
            case RE_GALLERY:

                if (data == null || data.getData() == null) {
                    break;
                }

                uri = data.getData();

                Bitmap picked = null;
                try (InputStream in = getContentResolver().openInputStream(uri)) {
                    //getting bitmap object from uri
                    picked = BitmapFactory.decodeStream(in);
                } catch (IOException e) {
                }
                // A picture that can't be opened or decoded leaves the current photo as it is.
                if (picked == null) {
                    Toast.makeText(this, "This picture could not be opened", Toast.LENGTH_SHORT).show();
                    break;
                }
                // The decoded picture goes into both Glob.bitmap and Edit_bit; width and hight
                // must be taken from it before bitmap() uses them.
                Glob.bitmap = picked;
                Edit_bit = Glob.bitmap;

                width = Edit_bit.getWidth();
                hight = Edit_bit.getHeight();
                bit = bitmap();
                bit1 = prescale(bit);
                setBitmap();


                break;

            case 1:

                // Edit_bit is public static, so this rebuilds from whatever it holds on return:
                // nothing before a photo is picked, and its own size when this screen picked none.
                if (Edit_bit == null) {
                    break;
                }
                width = Edit_bit.getWidth();
                hight = Edit_bit.getHeight();
                bit = bitmap();
                bit1 = prescale(bit);
                setBitmap();
                break;

        }

    }

    private void bindview() {
        frame3 = (ImageView) findViewById(R.id.frame3);
        // frame3 is the only view here given a MultiTouchListener; the others get this activity's
        // onClick.
        frame3.setOnTouchListener(new MultiTouchListener());
        imgglry2 = (ImageView) findViewById(R.id.imgglry2);
        imgglry2.setOnClickListener(this);
        eraser = (ImageView) findViewById(R.id.eraser);
        eraser.setOnClickListener(this);
        back = (ImageView) findViewById(R.id.back);
        back.setOnClickListener(this);
        iv_don = (ImageView) findViewById(R.id.iv_don);
        iv_don.setOnClickListener(this);
        main_frame = (FrameLayout) findViewById(R.id.main_frame);
        // main_frame is registered too but matches no case in onClick, so a tap on it does
        // nothing.
        main_frame.setOnClickListener(this);
        select_list = (HorizontalListView) findViewById(R.id.select_list);
        lv = (LinearLayout) findViewById(R.id.lv);
    }


    /**
     * Same seventeen drawable pairs, in the same order, as Frame_activity's grid, so list position
     * N here matches grid position N there.
     */
    private void setupbglist() {
        modals = new ArrayList<>();
        modals.add(new Modal(R.drawable.fth1, R.drawable.f1));
        modals.add(new Modal(R.drawable.fth2, R.drawable.f2));
        modals.add(new Modal(R.drawable.fth3, R.drawable.f3));
        modals.add(new Modal(R.drawable.fth4, R.drawable.f4));
        modals.add(new Modal(R.drawable.fth5, R.drawable.f5));
        modals.add(new Modal(R.drawable.fth6, R.drawable.f6));
        modals.add(new Modal(R.drawable.fth7, R.drawable.f7));
        modals.add(new Modal(R.drawable.fth8, R.drawable.f8));
        modals.add(new Modal(R.drawable.fth9, R.drawable.f9));
        modals.add(new Modal(R.drawable.fth10, R.drawable.f10));
        modals.add(new Modal(R.drawable.fth11, R.drawable.f11));
        modals.add(new Modal(R.drawable.fth12, R.drawable.f12));
        modals.add(new Modal(R.drawable.fth13, R.drawable.f13));
        modals.add(new Modal(R.drawable.fth14, R.drawable.f14));
        modals.add(new Modal(R.drawable.fth15, R.drawable.f15));
        modals.add(new Modal(R.drawable.fth16, R.drawable.f16));
        modals.add(new Modal(R.drawable.fth17, R.drawable.f17));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.eraser:
                // Request code 1 routes the return to case 1 of onActivityResult, which redraws
                // from Edit_bit.
                startActivityForResult(new Intent(this, EraseActivity.class), 1);
                break;
            case R.id.iv_don:
                // The whole main_frame, background frame plus photo as currently placed, is
                // rendered to a new bitmap and stored in Glob.bitmap before Edit_activity starts.
                Glob.bitmap = getbitmap(main_frame);
                startActivity(new Intent(this, Edit_activity.class));
                break;

            case R.id.imgglry2:
                openGAllery();
                break;


        }

    }

    /**
     * ACTION_PICK on the external images collection; the chosen image comes back as data.getData()
     * under request code RE_GALLERY.
     */
    private void openGAllery() {
        Intent intent = new Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, RE_GALLERY);
    }

    private Bitmap getbitmap(View one_layout) {
        Bitmap bitmap;
        // createBitmap throws if the view has zero width or height, so this relies on main_frame
        // already being laid out, as it normally is once the done button can be tapped.
        bitmap = Bitmap.createBitmap(one_layout.getWidth(),
                one_layout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        one_layout.draw(canvas);

        return bitmap;
    }
}
