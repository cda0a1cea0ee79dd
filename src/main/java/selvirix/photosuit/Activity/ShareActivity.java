/*
 * Shows the picture the editor saved, from Glob.finalBitmap, and sends its file to another app.
 * When Edit_activity.thirdfb is set, onCreate loads a Facebook interstitial and shows it as soon
 * as it loads. If the load fails, the error is only logged and the flag stays set, so the next
 * visit tries again. The share button turns the file at Glob.shareuri into a FileProvider content
 * URI and opens a chooser with an ACTION_SEND intent carrying it.
 */
package selvirix.photosuit.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.io.File;

import selvirix.photosuit.Glob;
import selvirix.photosuit.R;

/**
 * Shows the picture Edit_activity saved and shares its file. After a save it shows an
 * interstitial, as Pubg_Photo does.
 */
public class ShareActivity extends AppCompatActivity implements View.OnClickListener {
    ImageView share_image, share, share_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Edit_activity sets thirdfb on each save; only the ad's dismiss clears it.
        if (Edit_activity.thirdfb) {
            // Final so that the listener's onAdLoaded can call show on this same ad.
            final InterstitialAd interstitialAd = new InterstitialAd(this, getResources().getString(R.string.fb_interstitial_3));
            interstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    Edit_activity.thirdfb = false;
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Logs only; thirdfb stays true, so the next onCreate loads an ad again.
                    Log.e("TAG", "Interstitial ad failed to load: " + adError.getErrorMessage());
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Shows the ad the moment it arrives, over whatever this screen is showing.
                    interstitialAd.show();
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            });
            interstitialAd.loadAd();
        }

        share_image = (ImageView) findViewById(R.id.share_image);
        // Shows the bitmap kept in memory rather than decoding the saved file again.
        share_image.setImageBitmap(Glob.finalBitmap);
        share = (ImageView) findViewById(R.id.share);
        share.setOnClickListener(this);
        share_back = (ImageView) findViewById(R.id.share_back);
        share_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.share:
                // Other apps read the file through the FileProvider declared in the manifest.
                Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(Glob.shareuri));
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("image/jpeg");
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                // Without this grant the receiving app could not open the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The chooser asks which app receives the picture on every share.
                startActivity(Intent.createChooser(intent, getString(R.string.share)));
                break;
            case R.id.share_back:
                onBackPressed();
                break;
        }
    }
}
