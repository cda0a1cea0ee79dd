/*
 * Runs the photo editing screen: it shows the photo from Glob.bitmap with a background view, and
 * bottom buttons open panels or dialogs that change what main_frame shows. Backgrounds, overlays
 * and stickers come from fixed drawable lists shown in horizontal lists. Each tapped sticker
 * becomes a StickerView added to main_frame and tracked in mViews, with mCurrentView marking the
 * one in edit mode. The nested TextDailog styles a text preview and turns it into a cropped bitmap
 * sticker. Saving draws main_frame into a bitmap, crops its transparent edges, writes a JPEG to
 * external storage and opens ShareActivity.
 */
package selvirix.photosuit.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.EmbossMaskFilter;
import android.graphics.Point;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Random;

import selvirix.photosuit.Glob;
import selvirix.photosuit.HorizontalListView;
import selvirix.photosuit.Model.Frame_Modual;
import selvirix.photosuit.Model.overlayModel;
import selvirix.photosuit.MyTouch.MultiTouchListener;
import selvirix.photosuit.R;
import selvirix.photosuit.TextDemo.FontFace;
import selvirix.photosuit.TextDemo.FontList_Adapter;
import selvirix.photosuit.TextDemo.GradientManager;
import selvirix.photosuit.TextDemo.OnTouch;
import selvirix.photosuit.TextDemo.StickerView;
import selvirix.photosuit.adapter.FrameAdapter;
import selvirix.photosuit.adapter.OverlayAdpter;
import selvirix.photosuit.adapter.StickerAdapter;
import selvirix.photosuit.adapter.TextureAdapter;

/**
 * Handles every bottom-bar click itself through onClick. The views it uses are looked up in
 * bindview, which onCreate calls once the layout is set.
 */
public class Edit_activity extends AppCompatActivity implements View.OnClickListener {
    ImageView back1;
    ImageView image;
    /**
     * Cropped capture of the text dialog's preview area. It is set when the dialog is closed and
     * handed to the new text sticker.
     */
    public Bitmap finalBitmapText;
    ImageView overlayimage;
    FrameLayout main_frame;
    ImageView iv_background;
    LinearLayout setdata;
    ImageView save;
    ImageView colorpic,text_back_color;
    LinearLayout listframe;
    LinearLayout liststicker;
    LinearLayout overlay_list;
    private SeekBar opacity1;
    HorizontalListView framelist;
    HorizontalListView fmsticker;
    HorizontalListView fmoverlay;
    HorizontalListView borderlist;
    SeekBar overlay_seekbar;
    private ArrayList<Frame_Modual> framelistss;
    private FrameAdapter frameAdapter;
    ArrayList<overlayModel> overlaylist;
    private StickerAdapter stickerAdaptr;
    ArrayList<Integer> stikerlist2;
    private Integer stickerId;
    LinearLayout eraser;
    LinearLayout bg;
    LinearLayout color;
    LinearLayout sticker;
    LinearLayout text;
    LinearLayout flip;
    LinearLayout overlay;
    LinearLayout mainlist;
    ArrayList<overlayModel> backgrlist;
    TextView dailog_close;
    TextView TV_Text, ed_done;
    FrameLayout FLText;
    EditText ET_text;
    ImageView btn, edittxt;
    ImageView imageView1;
    RadioGroup mRG;
    ArrayList<Typeface> fontList;
    LinearLayout ll_Editlayer, borders;
    private Spinner spinnerFont;
    private FontList_Adapter adapterFont;
    public String str;
    public String etData;
    private int mWidth;
    private int mHeight;
    private GradientManager mGradientManager;
    private Shader shader;
    private TextureAdapter textureAdapter;
    private ArrayList<String> textureList;
    HorizontalListView hlvTexture;
    /**
     * Opaque white in ARGB form. Every colour picker opened on this screen starts from this value.
     */
    private int currentBackgroundColor = 0xffffffff;
    /**
     * The sticker currently in edit mode, or null before the first sticker is added.
     * setCurrentEdit switches edit mode off on the old one before replacing it.
     */
    private StickerView mCurrentView;
    /**
     * Stickers in the order they were added. Delete removes an entry from both this list and
     * main_frame, and onTop moves an entry to the end.
     */
    private ArrayList<View> mViews = new ArrayList<>();
    /**
     * Text size in sp for the preview. It starts at 30 to match the size slider's starting
     * progress.
     */
    int textSize = 30;
    private SeekBar size;
    private Random mRandom = new Random();
    /**
     * True while the photo is shown unflipped; the flip button toggles it.
     */
    private boolean flagForFlip = true;
    /**
     * Static and public, so it outlives this screen. It is set to true on each save attempt.
     */
    public static boolean thirdfb = false;
    private TextDailog textdailog;
    /**
     * Shared hook that takes the current sticker out of edit mode. It does nothing when no sticker
     * exists yet.
     */
    OnTouch onTouch = new OnTouch() {
        @Override
        public void removeBorder() {
            if (mCurrentView != null) {
                mCurrentView.setInEdit(false);

            }
        }
    };
    ImageView border;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_activity);

        // Hides the status bar for this window.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        bindview();
        // A tap on an empty part of the frame ends sticker editing.
        main_frame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                onTouch.removeBorder();
            }
        });
    }

    /**
     * Looks up the views of the main layout and wires the bottom buttons to onClick. It must run
     * after setContentView, since findViewById returns null before the layout is set.
     */
    private void bindview() {
        back1 = (ImageView) findViewById(R.id.back1);
        back1.setOnClickListener(this);
        image = (ImageView) findViewById(R.id.image);
        // The photo shown is whatever Glob.bitmap holds when the screen is created.
        image.setImageBitmap(Glob.bitmap);
        image.setOnTouchListener(new MultiTouchListener());

        main_frame = (FrameLayout) findViewById(R.id.main_frame);
        iv_background = (ImageView) findViewById(R.id.iv_background);
        save = (ImageView) findViewById(R.id.save);
        save.setOnClickListener(this);
        listframe = (LinearLayout) findViewById(R.id.listframe);
        framelist = (HorizontalListView) findViewById(R.id.framelist);
        liststicker = (LinearLayout) findViewById(R.id.liststicker);
        fmsticker = (HorizontalListView) findViewById(R.id.fmsticker);
        bg = (LinearLayout) findViewById(R.id.bg);
        bg.setOnClickListener(this);
        color = (LinearLayout) findViewById(R.id.color);
        color.setOnClickListener(this);
        sticker = (LinearLayout) findViewById(R.id.sticker);
        sticker.setOnClickListener(this);
        text = (LinearLayout) findViewById(R.id.text);
        text.setOnClickListener(this);
        flip = (LinearLayout) findViewById(R.id.flip);
        flip.setOnClickListener(this);
        overlay = (LinearLayout) findViewById(R.id.overlay);
        overlay.setOnClickListener(this);
        fmoverlay = (HorizontalListView) findViewById(R.id.fmoverlay);
        overlay_list = (LinearLayout) findViewById(R.id.overlay_list);
        overlayimage = (ImageView) findViewById(R.id.overlayimage);
        mainlist = (LinearLayout) findViewById(R.id.mainlist);
        borderlist = (HorizontalListView) findViewById(R.id.borderlist);
    }

    /**
     * Dispatches on view id. The bg, sticker and overlay buttons toggle their own panel: they
     * close everything if it is open, and otherwise open it while hiding the others. Color, text
     * and flip hide every panel first.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back1:
                finish();
                break;
            case R.id.bg:
                // The frame list panel decides the toggle. If it is visible, every panel closes;
                // otherwise it opens alone.
                if (listframe.getVisibility() == View.VISIBLE) {
                    listframe.setVisibility(View.GONE);
                    liststicker.setVisibility(View.GONE);
                    overlay_list.setVisibility(View.GONE);
                    mainlist.setVisibility(View.GONE);
                } else {
                    listframe.setVisibility(View.VISIBLE);
                    liststicker.setVisibility(View.GONE);
                    overlay_list.setVisibility(View.GONE);

                    mainlist.setVisibility(View.GONE);
                }
                // The background list and its adapter are rebuilt on every press, even when the
                // press closes the panel.
                ShowDialogBackground();
                onTouch.removeBorder();


                break;
            case R.id.save:
                // Edit mode is switched off before the capture, so the frame is drawn with no
                // sticker in edit mode.
                onTouch.removeBorder();
                create_Save_Image();
                break;
            case R.id.color:
                VisibilityGone();
                // Only the ok button acts; moving the wheel changes nothing until then.
                ColorPickerDialogBuilder
                        .with(this)
                        .setTitle("Choose color")
                        .initialColor(currentBackgroundColor)
                        .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                        .density(12)
                        .setOnColorSelectedListener(new OnColorSelectedListener() {
                            @Override
                            public void onColorSelected(int selectedColor) {
                            }
                        })
                        .setPositiveButton("ok", new ColorPickerClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                                // Clears any background image picked from the bg panel, so the
                                // plain colour fills the background view.
                                iv_background.setBackgroundResource(0);
                                iv_background.setBackgroundColor(selectedColor);
                            }
                        })
                        .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .build()
                        .show();
                break;
            case R.id.sticker:
                if (liststicker.getVisibility() == View.VISIBLE) {
                    liststicker.setVisibility(View.GONE);
                    listframe.setVisibility(View.GONE);
                    overlay_list.setVisibility(View.GONE);
                    mainlist.setVisibility(View.GONE);
                } else {
                    liststicker.setVisibility(View.VISIBLE);
                    listframe.setVisibility(View.GONE);
                    overlay_list.setVisibility(View.GONE);

                    mainlist.setVisibility(View.GONE);

                }
                addStickerView();
                onTouch.removeBorder();


                break;
            case R.id.text:
                VisibilityGone();

                // A new dialog is built on each press. The activity fields it assigns are rebound
                // to the new dialog's views each time.
                textdailog = new TextDailog(this);
                textdailog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                textdailog.setCanceledOnTouchOutside(true);
                textdailog.show();

                onTouch.removeBorder();


                break;


            case R.id.flip:
                onTouch.removeBorder();
                VisibilityGone();
                // Rotating 180 degrees about the vertical axis mirrors the photo left to right.
                // 360 is a full turn, which shows the photo as it was.
                if (flagForFlip) {
                    image.setRotationY(180);
                    flagForFlip = false;
                } else {
                    image.setRotationY(360);
                    flagForFlip = true;
                }
                break;

            case R.id.overlay:
                onTouch.removeBorder();
                if (overlay_list.getVisibility() == View.VISIBLE) {
                    overlay_list.setVisibility(View.GONE);
                    listframe.setVisibility(View.GONE);
                    liststicker.setVisibility(View.GONE);
                    mainlist.setVisibility(View.GONE);
                } else {
                    overlay_list.setVisibility(View.VISIBLE);
                    listframe.setVisibility(View.GONE);

                    liststicker.setVisibility(View.GONE);
                    mainlist.setVisibility(View.GONE);

                }
                // Rebuilds the overlay adapter, then replaces the item listener on each press.
                showoverlaylist();
                fmoverlay.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // i is the tapped position and indexes overlaylist directly, because the
                        // adapter was built from that list.
                        final int frame = overlaylist.get(i).getFrame();
                        overlayimage.setImageResource(frame);
                    }
                });

                break;

        }
    }

    /**
     * Hides every bottom panel. Actions without a panel call this first; bg, sticker and overlay
     * toggle their own panel and hide the others, so at most one panel is left open.
     */
    public void VisibilityGone() {
        liststicker.setVisibility(View.GONE);
        overlay_list.setVisibility(View.GONE);
        listframe.setVisibility(View.GONE);

        liststicker.setVisibility(View.GONE);
        mainlist.setVisibility(View.GONE);


    }



    /**
     * Fills framelist, the list inside the bg panel, with backgrlist entries. A tapped entry's
     * getFrame() drawable becomes the background view's image.
     */
    private void ShowDialogBackground() {

        BackgroundArrayList();

        OverlayAdpter adpter = new OverlayAdpter(Edit_activity.this, backgrlist);
        framelist.setAdapter(adpter);
        framelist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                int frame = backgrlist.get(i).getFrame();
                // setBackground(null) drops any colour or image first. This call needs API 16,
                // hence the annotation.
                iv_background.setBackground(null);
                iv_background.setBackgroundResource(frame);

            }
        });


    }

    /**
     * Rebuilds the 18 background entries, each pairing two drawables. The order sets the list
     * position the click handler reads.
     */
    private void BackgroundArrayList() {
        backgrlist = new ArrayList<>();
        backgrlist.add(new overlayModel(R.drawable.bth1, R.drawable.b1));
        backgrlist.add(new overlayModel(R.drawable.bth2, R.drawable.b2));
        backgrlist.add(new overlayModel(R.drawable.bth3, R.drawable.b3));
        backgrlist.add(new overlayModel(R.drawable.bth4, R.drawable.b4));
        backgrlist.add(new overlayModel(R.drawable.bth5, R.drawable.b5));
        backgrlist.add(new overlayModel(R.drawable.bth6, R.drawable.b6));
        backgrlist.add(new overlayModel(R.drawable.bth7, R.drawable.b7));
        backgrlist.add(new overlayModel(R.drawable.bth8, R.drawable.b8));
        backgrlist.add(new overlayModel(R.drawable.bth9, R.drawable.b9));
        backgrlist.add(new overlayModel(R.drawable.bth10, R.drawable.b10));
        backgrlist.add(new overlayModel(R.drawable.bth11, R.drawable.b11));
        backgrlist.add(new overlayModel(R.drawable.bth12, R.drawable.b12));
        backgrlist.add(new overlayModel(R.drawable.bth13, R.drawable.b13));
        backgrlist.add(new overlayModel(R.drawable.bth14, R.drawable.b14));
        backgrlist.add(new overlayModel(R.drawable.bth15, R.drawable.b15));
        backgrlist.add(new overlayModel(R.drawable.bth16, R.drawable.b16));
        backgrlist.add(new overlayModel(R.drawable.bth17, R.drawable.b17));
        backgrlist.add(new overlayModel(R.drawable.bth18, R.drawable.b18));


    }

    /**
     * Rebuilds the 16 overlay entries and sets them as fmoverlay's adapter. Entry 0 pairs the none
     * and trans drawables.
     */
    private void showoverlaylist() {
        overlaylist = new ArrayList<>();
        overlaylist.add(new overlayModel(R.drawable.none, R.drawable.trans));
        overlaylist.add(new overlayModel(R.drawable.t1, R.drawable.o_1));
        overlaylist.add(new overlayModel(R.drawable.t2, R.drawable.o_2));
        overlaylist.add(new overlayModel(R.drawable.t3, R.drawable.o_3));
        overlaylist.add(new overlayModel(R.drawable.t4, R.drawable.o_4));
        overlaylist.add(new overlayModel(R.drawable.t5, R.drawable.o_5));
        overlaylist.add(new overlayModel(R.drawable.t6, R.drawable.o_6));
        overlaylist.add(new overlayModel(R.drawable.t7, R.drawable.o_7));
        overlaylist.add(new overlayModel(R.drawable.t8, R.drawable.o_8));
        overlaylist.add(new overlayModel(R.drawable.t9, R.drawable.o_9));
        overlaylist.add(new overlayModel(R.drawable.t10, R.drawable.o_10));
        overlaylist.add(new overlayModel(R.drawable.t11, R.drawable.o_11));
        overlaylist.add(new overlayModel(R.drawable.t12, R.drawable.o_12));
        overlaylist.add(new overlayModel(R.drawable.t13, R.drawable.o_13));
        overlaylist.add(new overlayModel(R.drawable.t14, R.drawable.o_14));
        overlaylist.add(new overlayModel(R.drawable.t15, R.drawable.o_15));
        OverlayAdpter adpter = new OverlayAdpter(Edit_activity.this, overlaylist);
        fmoverlay.setAdapter(adpter);

    }




    /**
     * Fills the sticker list from stikerlist2 and sets a listener that adds a new StickerView to
     * main_frame for each tap. Tapping the same sticker twice adds two separate views, each with
     * its own listener.
     */
    private void addStickerView() {
        setArraylistForSticker2();
        stickerAdaptr = new StickerAdapter(Edit_activity.this, stikerlist2);
        fmsticker.setAdapter(stickerAdaptr);

        fmsticker.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // A new view is created on each tap. The listener below captures this instance, so
                // delete removes exactly this view.
                final StickerView stickerView = new StickerView(Edit_activity.this);
                stickerId = stikerlist2.get(i);


                stickerView.setImageResource(stickerId);

                stickerView.setOperationListener(new StickerView.OperationListener() {

                    @Override
                    public void onDeleteClick() {
                        mViews.remove(stickerView);
                        // The view is removed from both the tracking list and the frame, so
                        // neither keeps a deleted sticker.
                        main_frame.removeView(stickerView);

                    }

                    @Override
                    public void onEdit(StickerView stickerView) {
                        mCurrentView.setInEdit(false);
                        mCurrentView = stickerView;
                        mCurrentView.setInEdit(true);
                    }

                    @Override
                    public void onTop(StickerView stickerView) {
                        // Moves the sticker to the end of mViews; a sticker that is already last
                        // is left in place. Example with stickers A, B, C: onTop(A) removes index
                        // 0 and appends it, giving B, C, A.
                        int position = mViews.indexOf(stickerView);
                        if (position == mViews.size() - 1) {
                            return;
                        }
                        StickerView stickerTemp = (StickerView) mViews.remove(position);
                        mViews.add(mViews.size(), stickerTemp);

                    }
                });
                // Each sticker view is sized to fill main_frame.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                main_frame.addView(stickerView, params);
                mViews.add(stickerView);
                // The newest sticker becomes the one in edit mode.
                setCurrentEdit(stickerView);

            }

            // Switches edit mode off on the previous sticker, if there is one, and on for the
            // given one.
            private void setCurrentEdit(StickerView stickerView) {
                if (mCurrentView != null) {
                    mCurrentView.setInEdit(false);
                }
                mCurrentView = stickerView;
                stickerView.setInEdit(true);

            }
        });
    }

    /**
     * The 28 sticker drawables s1 to s28. A list index equals the position tapped in fmsticker.
     */
    private void setArraylistForSticker2() {
        stikerlist2 = new ArrayList<>();
        stikerlist2.add(R.drawable.s1);
        stikerlist2.add(R.drawable.s2);
        stikerlist2.add(R.drawable.s3);
        stikerlist2.add(R.drawable.s4);
        stikerlist2.add(R.drawable.s5);
        stikerlist2.add(R.drawable.s6);
        stikerlist2.add(R.drawable.s7);
        stikerlist2.add(R.drawable.s8);
        stikerlist2.add(R.drawable.s9);
        stikerlist2.add(R.drawable.s10);
        stikerlist2.add(R.drawable.s11);
        stikerlist2.add(R.drawable.s12);
        stikerlist2.add(R.drawable.s13);
        stikerlist2.add(R.drawable.s14);
        stikerlist2.add(R.drawable.s15);
        stikerlist2.add(R.drawable.s16);
        stikerlist2.add(R.drawable.s17);
        stikerlist2.add(R.drawable.s18);
        stikerlist2.add(R.drawable.s19);
        stikerlist2.add(R.drawable.s20);
        stikerlist2.add(R.drawable.s21);
        stikerlist2.add(R.drawable.s22);
        stikerlist2.add(R.drawable.s23);
        stikerlist2.add(R.drawable.s24);
        stikerlist2.add(R.drawable.s25);
        stikerlist2.add(R.drawable.s26);
        stikerlist2.add(R.drawable.s27);
        stikerlist2.add(R.drawable.s28);
    }


    /**
     * thirdfb and Glob.finalBitmap are written before ShareActivity starts, so they are in place
     * when it opens. ShareActivity starts only when the file was written.
     */
    private void create_Save_Image() {
        thirdfb = true;
        Glob.finalBitmap = getbitmap(main_frame);
        if (!saveImage(Glob.finalBitmap)) {
            Toast.makeText(this, "The picture could not be saved", Toast.LENGTH_SHORT).show();
            return;
        }

        startActivity(new Intent(this, ShareActivity.class));

    }

    /**
     * Writes the bitmap as a JPEG into the Glob.Edit_Folder_name folder on external storage. It
     * returns true only when compress succeeded and no exception was thrown. Glob.shareuri is set
     * before the write, so it holds the path even when the write fails.
     */
    private boolean saveImage(Bitmap fianalBitmap) {
        Log.v("TAG", "saveImageInCache is called");
        String path;
        File dest;
        String fileName;
        File storageDir = Environment.getExternalStorageDirectory();
        // The folder path is the external storage root plus Glob.Edit_Folder_name. mkdirs creates
        // missing parents and does nothing when the folder already exists.
        File mediaStorageDir = new File(storageDir.getAbsolutePath() + "/" + Glob.Edit_Folder_name);
        mediaStorageDir.mkdirs();
        // The name is the local time to the second: eight digits of year, month and day, an
        // underscore, then six digits of hour, minute and second, followed by .jpeg. Two saves
        // within one second get the same name, and the later one overwrites the file.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        fileName = timeStamp + ".jpeg";


        dest = new File(mediaStorageDir, fileName);
        dest.renameTo(dest);

        path = "file://" + storageDir.getAbsolutePath() + "/" + Glob.Edit_Folder_name + "/" + fileName;
        Glob.shareuri = storageDir.getAbsolutePath() + "/" + Glob.Edit_Folder_name + "/" + fileName;
        Log.d("cache uri=", path);
        // try-with-resources closes the stream on every path, including the early return.
        try (FileOutputStream fos = new FileOutputStream(dest)) {
            // JPEG has no alpha channel, so any transparent area left after cropping is flattened.
            // Quality 100 is the highest setting. compress returns false when a write fails.
            if (!fianalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
                return false;
            }
            // Pushes buffered bytes out before the stream closes at the end of the try block.
            fos.flush();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        // The scanner broadcast is sent only after the stream is closed and only when nothing
        // failed, so the gallery is told about a complete file.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(dest)));
        return true;

    }


    /**
     * Draws the view and all its children into a new bitmap of the view's current size, then crops
     * away fully transparent edges. The view must already be laid out, because createBitmap throws
     * for a zero width or height. The result is null when every pixel is transparent.
     */
    private Bitmap getbitmap(View setpaper_frame) {
        // ARGB_8888 keeps an alpha channel, which the crop step needs to tell empty pixels from
        // drawn ones.
        Bitmap imageBitmap = Bitmap.createBitmap(setpaper_frame.getWidth(),
                setpaper_frame.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(imageBitmap);
        setpaper_frame.draw(canvas);

        return CropBitmapTransparency(imageBitmap);
    }

    /**
     * Finds the smallest rectangle that holds every pixel with nonzero alpha, scanning all pixels
     * and widening the min and max bounds. Example: in a 4 by 3 bitmap whose only visible pixels
     * are (1,1) and (2,1), the bounds are x 1 to 2 and y 1 to 1, giving a 2 by 1 crop at (1,1).
     */
    Bitmap CropBitmapTransparency(Bitmap src) {
        // Min starts past the last index and max starts before the first, so the first visible
        // pixel sets all four bounds.
        int minX = src.getWidth();
        int minY = src.getHeight();
        int maxX = -1;
        int maxY = -1;
        // getPixel is called once per pixel, so the cost grows with width times height.
        for (int y = 0; y < src.getHeight(); y++) {
            for (int x = 0; x < src.getWidth(); x++) {
                // The shift is signed, so the mask keeps only the top byte. For example,
                // 0x80FF0000 shifted gives 0xFFFFFF80, which the mask turns into 128.
                int alpha = (src.getPixel(x, y) >> 24) & 255;
                if (alpha > 0)   // pixel is not 100% transparent
                {
                    if (x < minX)
                        minX = x;
                    if (x > maxX)
                        maxX = x;
                    if (y < minY)
                        minY = y;
                    if (y > maxY)
                        maxY = y;
                }
            }
        }
        // With no visible pixel the bounds never move, so max stays below min.
        if ((maxX < minX) || (maxY < minY))
            return null; // Bitmap is entirely transparent

        // crop bitmap to non-transparent area and return:
        return Bitmap.createBitmap(src, minX, minY, (maxX - minX) + 1, (maxY - minY) + 1);
    }


    /**
     * Dialog for building a text sticker. ed_done copies the typed text into the TV_Text preview;
     * font, size, texture, gradient, emboss and colour controls then style TV_Text's paint.
     * dailog_close captures FLText as a cropped bitmap and adds it to main_frame as a sticker. It
     * writes its views into the outer activity's fields, so those fields reach only the latest
     * dialog's views.
     */
    public class TextDailog extends Dialog implements View.OnClickListener {
        /**
         * Host activity, used for the font faces, toasts and the input method service.
         */
        public Activity activity;

        public TextDailog(Activity a) {
            super(a);
            this.activity = a;
        }


        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Must come before setContentView, because Android rejects window features requested
            // after content is set.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Lets vector drawables from resources load through compat code on older Android
            // versions.
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
            setContentView(R.layout.textcustom_dailog);

            ET_text = (EditText) findViewById(R.id.ET_text);
            ll_Editlayer = (LinearLayout) findViewById(R.id.ll_Editlayer);
            ed_done = (TextView) findViewById(R.id.ed_done);
            ed_done.setOnClickListener(this);
            TV_Text = (TextView) findViewById(R.id.TV_Text);
            dailog_close = (TextView) findViewById(R.id.dailog_close);
            colorpic = (ImageView) findViewById(R.id.colorpic);
            text_back_color = (ImageView) findViewById(R.id.text_back_color);

            dailog_close.setOnClickListener(this);
            colorpic.setOnClickListener(this);
            text_back_color.setOnClickListener(this);
            edittxt = (ImageView) findViewById(R.id.edittxt);
            edittxt.setOnClickListener(this);
            btn = (ImageView) findViewById(R.id.btn);
            mRG = (RadioGroup) findViewById(R.id.rg);


            FLText = (FrameLayout) findViewById(R.id.FLText);
            setdata = (LinearLayout) findViewById(R.id.setdata);
            imageView1 = (ImageView) findViewById(R.id.imageView1);
            opacity1 = (SeekBar) findViewById(R.id.opacity1);
            hlvTexture = (HorizontalListView) findViewById(R.id.hlvTexture);
            dailog_close.setVisibility(View.VISIBLE);
            // Texture entries are asset paths under the textture folder, in the order
            // AssetManager.list returns them.
            listTexture("textture");
            textureAdapter = new TextureAdapter(textureList, Edit_activity.this);
            hlvTexture.setAdapter(textureAdapter);
            hlvTexture.setVisibility(View.VISIBLE);
            hlvTexture.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {

                    // Position 0 counts as no texture. The shader is removed, and setting the same
                    // text again makes the view redraw with the plain paint.
                    if (position == 0) {
                        TV_Text.getPaint().setShader(null);
                        TV_Text.setText(TV_Text.getText().toString());
                    } else {
                        // Other positions decode the asset file into a bitmap and tile it over the
                        // glyphs. An IOException is logged and leaves the text as it was.
                        AssetManager assMngr = getAssets();
                        try {
                            InputStream is = assMngr.open(textureList.get(position));
                            Bitmap bmImg = BitmapFactory.decodeStream(is);
                            is.close();
                            innerTexture(bmImg);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });


            // The font list must be filled before the adapter is built from it.
            setFontListForGrid();
            spinnerFont = (Spinner) findViewById(R.id.spinnerFont);
            adapterFont = new FontList_Adapter(activity, fontList, "Font");
            spinnerFont.setAdapter(adapterFont);


            spinnerFont.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Each position maps to the FontFace method at the same index in
                    // setFontListForGrid, 24 in all, so both lists must change together. A Spinner
                    // also reports its starting selection, so position 0's face is applied once
                    // the dialog shows.
                    if (position == 0) {
                        TV_Text.setTypeface(FontFace.f3(activity));
                    } else if (position == 1) {
                        TV_Text.setTypeface(FontFace.f4(activity));
                    } else if (position == 2) {
                        TV_Text.setTypeface(FontFace.f5(activity));
                    } else if (position == 3) {
                        TV_Text.setTypeface(FontFace.f6(activity));
                    } else if (position == 4) {
                        TV_Text.setTypeface(FontFace.f16(activity));
                    } else if (position == 5) {
                        TV_Text.setTypeface(FontFace.f18(activity));
                    } else if (position == 6) {
                        TV_Text.setTypeface(FontFace.f19(activity));
                    } else if (position == 7) {
                        TV_Text.setTypeface(FontFace.f20(activity));
                    } else if (position == 8) {
                        TV_Text.setTypeface(FontFace.f24(activity));
                    } else if (position == 9) {
                        TV_Text.setTypeface(FontFace.f26(activity));
                    } else if (position == 10) {
                        TV_Text.setTypeface(FontFace.f28(activity));
                    } else if (position == 11) {
                        TV_Text.setTypeface(FontFace.f29(activity));
                    } else if (position == 12) {
                        TV_Text.setTypeface(FontFace.f30(activity));
                    } else if (position == 13) {
                        TV_Text.setTypeface(FontFace.f31(activity));
                    } else if (position == 14) {
                        TV_Text.setTypeface(FontFace.f32(activity));
                    } else if (position == 15) {
                        TV_Text.setTypeface(FontFace.f33(activity));
                    } else if (position == 16) {
                        TV_Text.setTypeface(FontFace.f34(activity));
                    } else if (position == 17) {
                        TV_Text.setTypeface(FontFace.f35(activity));
                    } else if (position == 18) {
                        TV_Text.setTypeface(FontFace.f36(activity));
                    } else if (position == 19) {
                        TV_Text.setTypeface(FontFace.f37(activity));
                    } else if (position == 20) {
                        TV_Text.setTypeface(FontFace.f38(activity));
                    } else if (position == 21) {
                        TV_Text.setTypeface(FontFace.f39(activity));
                    } else if (position == 22) {
                        TV_Text.setTypeface(FontFace.f40(activity));
                    } else if (position == 23) {
                        TV_Text.setTypeface(FontFace.f41(activity));
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            // Read once at creation, before any text has been entered.
            etData = TV_Text.getText().toString();

            size = (SeekBar) findViewById(R.id.size);

            // The slider ranges from 0 to 70 and starts at 30 to match textSize. Progress goes
            // straight to setTextSize, which reads the number in sp, so progress 45 gives 45 sp
            // text.
            size.setMax(70);
            size.setProgress(30);
            size.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                    textSize = progress;
                    TV_Text.setTextSize(textSize);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The size is read at tap time, so the gradient is built for the preview's
                    // current width and height.
                    mWidth = TV_Text.getWidth();
                    mHeight = TV_Text.getHeight();

                    Point size = new Point(mWidth, mHeight);
                    mGradientManager = new GradientManager(activity, size);
                    // nextInt(3) yields 0, 1 or 2 with equal chance, choosing a linear, radial or
                    // sweep gradient.
                    int i = mRandom.nextInt(3);
                    if (i == 0) {
                        shader = mGradientManager.getRandomLinearGradient();
                        // Each branch restores the text last confirmed with ed_done.
                        TV_Text.setText(str);
                    } else if (i == 1) {
                        shader = mGradientManager.getRandomRadialGradient();
                        TV_Text.setText(str);
                    } else {
                        shader = mGradientManager.getRandomSweepGradient();
                        TV_Text.setText(str);
                    }
                    TV_Text.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    // A paint with a shader draws from the shader rather than its colour. The
                    // gradient replaces the text colour until a colour is picked or texture 0 is
                    // chosen.
                    TV_Text.getPaint().setShader(shader);
                }
            });

            mRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                    // Normal removes any mask filter. Emboss lights from direction (1, 5, 1) with
                    // specular 8, and deboss lights from (0, -1, 0.5) with specular 13; both use
                    // ambient 0.8 and blur radius 7.
                    if (checkId == R.id.rb_normal) {
                        TV_Text.getPaint().setMaskFilter(null);
                    } else if (checkId == R.id.rb_emboss) {
                        EmbossMaskFilter filter = new EmbossMaskFilter(new float[]{1, 5, 1}, 0.8f, 8, 7);
                        TV_Text.getPaint().setMaskFilter(filter);
                    } else if (checkId == R.id.rb_deboss) {
                        EmbossMaskFilter filter = new EmbossMaskFilter(new float[]{0, -1, 0.5f}, 0.8f, 13, 7);
                        TV_Text.getPaint().setMaskFilter(filter);
                    }
                }
            });

            imageView1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closes the dialog without adding a sticker.
                    dismiss();
                }
            });


        }


        /**
         * Handles the dialog's own buttons by view id.
         */
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ed_done:


                    // Empty input shows an error on the field and keeps the edit layer open.
                    if (ET_text.getText().toString().isEmpty()) {

                        ET_text.setError("Please Enter Text");
                    } else {
                        // Hides the keyboard, then swaps the edit layer for the preview with its
                        // styling panel and close button.
                        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(ed_done.getWindowToken(), 0);
                        ll_Editlayer.setVisibility(View.GONE);
                        dailog_close.setVisibility(View.VISIBLE);
                        imageView1.setVisibility(View.GONE);
                        setdata.setVisibility(View.VISIBLE);
                        getDataText();

                    }


                    break;


                case R.id.edittxt:


                    // Reopens the edit layer and hides close, so the text must be confirmed again
                    // before the sticker can be added.
                    ll_Editlayer.setVisibility(View.VISIBLE);
                    dailog_close.setVisibility(View.GONE);
                    setdata.setVisibility(View.GONE);
                    break;

                case R.id.colorpic:
                    if (TV_Text.getText().toString().isEmpty()) {
                        // The text and background colour pickers both need text in the preview
                        // first.
                        Toast.makeText(activity, "Text Is Not Found, Please Insert Text First.", Toast.LENGTH_LONG).show();

                    } else {
                        colordailog();
                    }
                    break;

                case R.id.dailog_close:
                    // The capture comes first, while the dialog's views are still laid out. The
                    // cropped result becomes a new sticker on the main frame.
                    finalBitmapText = getbitmap(FLText);
                    addStickerView1();
                    dismiss();
                    break;
                case R.id.text_back_color:

                    if (TV_Text.getText().toString().isEmpty()) {
                        Toast.makeText(activity, "Text Is Not Found, Please Insert Text First.", Toast.LENGTH_LONG).show();

                    } else {
                        colordailog1();
                    }
                    break;
            }

        }

        /**
         * Lists the asset folder and stores each entry as the folder, a slash and the name, the
         * form AssetManager.open expects. A null listing leaves the list empty; an IOException is
         * logged and keeps whatever was added.
         */
        private void listTexture(String pictureFolderPath) {
            textureList = new ArrayList<>();
            textureList.clear();
            AssetManager assManager = getResources().getAssets();
            try {
                String files[] = assManager.list(pictureFolderPath);
                if (files != null) for (int i = 0; i < files.length; ++i) {
                    textureList.add(pictureFolderPath + "/" + files[i]);
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }

        /**
         * REPEAT tiles the bitmap in both directions, so a texture smaller than the text repeats
         * across it.
         */
        private void innerTexture(Bitmap bitmap) {
            BitmapShader textureShader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            TV_Text.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            TV_Text.getPaint().setShader(textureShader);
        }

        /**
         * Keeps the typed text in str for the gradient button, shows it in the preview and empties
         * the input for the next edit.
         */
        private void getDataText() {
            str = ET_text.getText().toString();
            TV_Text.setText(ET_text.getText().toString());
            ET_text.getText().clear();
        }

        /**
         * Picker for the preview's background colour. On ok, the mask filter and shader are
         * removed from the text paint before the background is set, and the text colour is left as
         * it was.
         */
        private void colordailog1() {
            ColorPickerDialogBuilder
                    .with(Edit_activity.this)
                    .initialColor(currentBackgroundColor)
                    .wheelType(ColorPickerView.WHEEL_TYPE.CIRCLE)
                    .density(12)
                    .setOnColorSelectedListener(new OnColorSelectedListener() {
                        @Override
                        public void onColorSelected(int selectedColor) {
                        }
                    })
                    .setPositiveButton("ok", new ColorPickerClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                            TV_Text.getPaint().setMaskFilter(null);
                            TV_Text.getPaint().setShader(null);
                            TV_Text.setBackgroundColor(selectedColor);
                            StringBuilder sb = null;
                            if (allColors != null) {
                                for (Integer color : allColors) {
                                    if (color == null)
                                        continue;
                                    if (sb == null)
                                        sb = new StringBuilder("Color List:");
                                    sb.append("\r\n#" + Integer.toHexString(color).toUpperCase());
                                }
                            }
                        }
                    })
                    .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .showColorEdit(true)
                    .setColorEditTextColor(getResources().getColor(R.color.colorPrimary))
                    .build()
                    .show();
        }

        /**
         * Picker for the text colour. The shader is cleared first because a paint with a shader
         * draws from the shader, not its colour, so the new colour would not show; the mask filter
         * is cleared too.
         */
        private void colordailog() {
            ColorPickerDialogBuilder
                    .with(Edit_activity.this)
                    .initialColor(currentBackgroundColor)
                    .wheelType(ColorPickerView.WHEEL_TYPE.CIRCLE)
                    .density(12)
                    .setOnColorSelectedListener(new OnColorSelectedListener() {
                        @Override
                        public void onColorSelected(int selectedColor) {
                        }
                    })
                    .setPositiveButton("ok", new ColorPickerClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                            TV_Text.getPaint().setMaskFilter(null);

                            TV_Text.getPaint().setShader(null);

                            TV_Text.setTextColor(selectedColor);
                            StringBuilder sb = null;
                            if (allColors != null) {
                                for (Integer color : allColors) {
                                    if (color == null)
                                        continue;
                                    if (sb == null)
                                        sb = new StringBuilder("Color List:");
                                    sb.append("\r\n#" + Integer.toHexString(color).toUpperCase());
                                }
                            }
                        }
                    })
                    .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .showColorEdit(true)
                    .setColorEditTextColor(getResources().getColor(R.color.colorPrimary))
                    .build()
                    .show();
        }

        /**
         * Adds finalBitmapText to main_frame as a new sticker and makes it the one in edit mode.
         * It gets the same delete, edit and reorder handling as picture stickers.
         */
        private void addStickerView1() {
            final StickerView stickerView = new StickerView(Edit_activity.this);
            stickerView.setBitmap(finalBitmapText);

            stickerView.setOperationListener(new StickerView.OperationListener() {

                @Override
                public void onDeleteClick() {
                    mViews.remove(stickerView);
                    main_frame.removeView(stickerView);

                }

                @Override
                public void onEdit(StickerView stickerView) {
                    mCurrentView.setInEdit(false);
                    mCurrentView = stickerView;
                    mCurrentView.setInEdit(true);
                }

                @Override
                public void onTop(StickerView stickerView) {
                    // Moves the sticker to the end of mViews unless it is already last.
                    int position = mViews.indexOf(stickerView);
                    if (position == mViews.size() - 1) {
                        return;
                    }
                    StickerView stickerTemp = (StickerView) mViews.remove(position);
                    mViews.add(mViews.size(), stickerTemp);

                }
            });
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            main_frame.addView(stickerView, params);
            // The sticker is tracked after it joins the frame, so a delete finds it in both
            // places.
            mViews.add(stickerView);
            setCurrentEdit(stickerView);

        }

        /**
         * Same edit-mode handover as the outer listener's copy, working on the shared
         * mCurrentView.
         */
        private void setCurrentEdit(StickerView stickerView) {
            if (mCurrentView != null) {
                mCurrentView.setInEdit(false);
            }
            mCurrentView = stickerView;
            stickerView.setInEdit(true);


        }

        /**
         * Same cropping as the activity's method: a box around every pixel with nonzero alpha, or
         * null when there is none.
         */
        Bitmap CropBitmapTransparency(Bitmap src) {


            int minX = src.getWidth();
            int minY = src.getHeight();
            int maxX = -1;
            int maxY = -1;
            for (int y = 0; y < src.getHeight(); y++) {
                for (int x = 0; x < src.getWidth(); x++) {
                    int alpha = (src.getPixel(x, y) >> 24) & 255;
                    if (alpha > 0)   // pixel is not 100% transparent
                    {
                        if (x < minX)
                            minX = x;
                        if (x > maxX)
                            maxX = x;
                        if (y < minY)
                            minY = y;
                        if (y > maxY)
                            maxY = y;
                    }
                }
            }
            if ((maxX < minX) || (maxY < minY))
                return null; // Bitmap is entirely transparent

            // crop bitmap to non-transparent area and return:
            return Bitmap.createBitmap(src, minX, minY, (maxX - minX) + 1, (maxY - minY) + 1);

        }

        /**
         * Captures the text area. FLText must be laid out with a nonzero size.
         */
        private Bitmap getbitmap(View setpaper_frame) {
            Bitmap imageBitmap = Bitmap.createBitmap(setpaper_frame.getWidth(),
                    setpaper_frame.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(imageBitmap);
            setpaper_frame.draw(canvas);
            return CropBitmapTransparency(imageBitmap);


        }


        /**
         * Builds the 24 typefaces shown in the spinner, using the application context. The order
         * here is the position order the selection handler relies on.
         */
        private void setFontListForGrid() {
            fontList = new ArrayList<>();
            fontList.add(FontFace.f3(Edit_activity.this.getApplicationContext()));
            fontList.add(FontFace.f4(Edit_activity.this.getApplicationContext()));
            fontList.add(FontFace.f5(Edit_activity.this.getApplicationContext()));
            fontList.add(FontFace.f6(Edit_activity.this.getApplicationContext()));
            fontList.add(FontFace.f16(Edit_activity.this.getApplicationContext()));
            fontList.add(FontFace.f18(Edit_activity.this.getApplicationContext()));
            fontList.add(FontFace.f19(Edit_activity.this.getApplicationContext()));
            fontList.add(FontFace.f20(Edit_activity.this.getApplicationContext()));
            fontList.add(FontFace.f24(Edit_activity.this.getApplicationContext()));
            fontList.add(FontFace.f26(Edit_activity.this.getApplicationContext()));
            fontList.add(FontFace.f28(Edit_activity.this.getApplicationContext()));
            fontList.add(FontFace.f29(Edit_activity.this.getApplicationContext()));
            fontList.add(FontFace.f30(Edit_activity.this.getApplicationContext()));
            fontList.add(FontFace.f31(Edit_activity.this.getApplicationContext()));
            fontList.add(FontFace.f32(Edit_activity.this.getApplicationContext()));
            fontList.add(FontFace.f33(Edit_activity.this.getApplicationContext()));
            fontList.add(FontFace.f34(Edit_activity.this.getApplicationContext()));

            fontList.add(FontFace.f35(Edit_activity.this.getApplicationContext()));
            fontList.add(FontFace.f36(Edit_activity.this.getApplicationContext()));
            fontList.add(FontFace.f37(Edit_activity.this.getApplicationContext()));
            fontList.add(FontFace.f38(Edit_activity.this.getApplicationContext()));
            fontList.add(FontFace.f39(Edit_activity.this.getApplicationContext()));
            fontList.add(FontFace.f40(Edit_activity.this.getApplicationContext()));
            fontList.add(FontFace.f41(Edit_activity.this.getApplicationContext()));
        }

    }


}
