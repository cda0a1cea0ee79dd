/*
 * Shows a grid of seventeen frame entries, each pairing two drawable resources, and sends the
 * chosen one to the photo-editing screen. On a tap it stores the entry's getFrame() value in the
 * shared Glob.img field, raises the static secondfb flag and starts Pubg_Photo, which reads both.
 * The back icon just performs the normal back action.
 */
package selvirix.photosuit.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import java.util.ArrayList;

import selvirix.photosuit.Glob;
import selvirix.photosuit.Model.Framemodel;
import selvirix.photosuit.R;
import selvirix.photosuit.adapter.GirdView_Adapter;

public class Frame_activity extends AppCompatActivity {
    GirdView_Adapter frameAdapter;
    ArrayList<Framemodel> framemodel;
    GridView gridView;
    ImageView back;
    /**
     * Static so Pubg_Photo can read it: set on every grid tap and cleared there only when its
     * interstitial ad is dismissed; it decides whether that screen loads an ad.
     */
    public static boolean secondfb = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_activity);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // bind() has to run first because setframe() calls setAdapter on gridView, which is null
        // until bound.
        bind();
        setframe();


        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }


    private void setframe() {
        // Each entry holds two drawable ids, and list order is grid order, so position 0 picks the
        // first entry added here.
        framemodel = new ArrayList<>();

        framemodel.add(new Framemodel(R.drawable.fth1, R.drawable.f1));
        framemodel.add(new Framemodel(R.drawable.fth2, R.drawable.f2));
        framemodel.add(new Framemodel(R.drawable.fth3, R.drawable.f3));
        framemodel.add(new Framemodel(R.drawable.fth4, R.drawable.f4));
        framemodel.add(new Framemodel(R.drawable.fth5, R.drawable.f5));
        framemodel.add(new Framemodel(R.drawable.fth6, R.drawable.f6));
        framemodel.add(new Framemodel(R.drawable.fth7, R.drawable.f7));
        framemodel.add(new Framemodel(R.drawable.fth8, R.drawable.f8));
        framemodel.add(new Framemodel(R.drawable.fth9, R.drawable.f9));
        framemodel.add(new Framemodel(R.drawable.fth10, R.drawable.f10));
        framemodel.add(new Framemodel(R.drawable.fth11, R.drawable.f11));
        framemodel.add(new Framemodel(R.drawable.fth12, R.drawable.f12));
        framemodel.add(new Framemodel(R.drawable.fth13, R.drawable.f13));
        framemodel.add(new Framemodel(R.drawable.fth14, R.drawable.f14));
        framemodel.add(new Framemodel(R.drawable.fth15, R.drawable.f15));
        framemodel.add(new Framemodel(R.drawable.fth16, R.drawable.f16));
        framemodel.add(new Framemodel(R.drawable.fth17, R.drawable.f17));

        frameAdapter = new GirdView_Adapter(Frame_activity.this, framemodel);
        gridView.setAdapter(frameAdapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {

                secondfb = true;

                    Intent intent = new Intent(Frame_activity.this, Pubg_Photo.class);
                    // Glob.img is written before startActivity so Pubg_Photo's onCreate finds the
                    // chosen frame ready to set as its background.
                    Glob.img = framemodel.get(position).getFrame();
                    startActivity(intent);

            }
        });
    }

    private void bind() {
        gridView = (GridView) findViewById(R.id.gridview);
        back = (ImageView) findViewById(R.id.Iv_back);
    }
}
