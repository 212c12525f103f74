/*
 * Shows a gallery of drawables named imagen1 through imagen50, with next and back buttons that
 * wrap around at the ends. The user can set the current image as the wallpaper or share it. The
 * field actualposition drives every action: onClick changes it and getImage turns it into a
 * drawable id through a name lookup. A banner ad loads in onCreate, and interstitials are
 * requested at startup, on each back press and on every fifteenth forward step.
 */
package com.ixdatec.imagenesdelsol;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.io.IOException;

public class MainActivity extends Activity implements OnClickListener {
 
    ImageButton but_back = null;
    ImageButton but_next = null;
    /**
     * One-based index of the shown image, kept within 1..maximunimages by onClick.
     */
    int actualposition = 1;
    int maximunimages = 50;
    ImageView window = null;
    ImageButton but_wallpaper = null;
    ImageButton but_share = null;
    /**
     * Screen size in pixels; the wallpaper handler fills it in on each click before using it.
     */
    int width = 0 ;
    int height = 0;
    Dialog dialog = null;
    private CustomAds customAds;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
 
		customAds = new CustomAds(this);
		
		//Configuracion de admob AdBanner
		AdView adView = new AdView(this, AdSize.SMART_BANNER,
				"ca-app-pub-0000000000000000/0000000000");
		LinearLayout layout = (LinearLayout) findViewById(R.id.adView);
		layout.addView(adView);
		adView.loadAd(new AdRequest());
		// CustomAds shows this interstitial as soon as it arrives.
		customAds.startAdmobInterstitial();
		
        window = (ImageView) findViewById(R.id.window);      
       
        but_back = (ImageButton) findViewById(R.id.button_back);
        but_back.setOnClickListener(this);
        
        but_next = (ImageButton) findViewById(R.id.button_next);
        but_next.setOnClickListener(this);
        
        but_wallpaper = (ImageButton) findViewById(R.id.button_wallpaper);
        // Starts on imagen1 so the display matches the initial position of 1.
        window.setBackgroundResource(R.drawable.imagen1); 
        
        but_wallpaper.setOnClickListener(new OnClickListener() {
					@SuppressWarnings("deprecation")	
			@SuppressLint("NewApi")
			public void onClick(View v) {
		        
		        Point size = new Point();
		        
		        WindowManager w = getWindowManager();
		
		        // Display.getSize exists only from API 13 (HONEYCOMB_MR2), so older devices use
		        // the deprecated getWidth and getHeight instead.
		        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB_MR2)
		        {
		            w.getDefaultDisplay().getSize(size);
		            width = size.x;
		            height = size.y;     
		        }
		        else
		        {
		            Display d = w.getDefaultDisplay(); 
		            width = d.getWidth(); 
		            height = d.getHeight(); 
		        }
		        
				WallpaperManager wallpaperManager = WallpaperManager
						.getInstance(MainActivity.this);
		        wallpaperManager.suggestDesiredDimensions(width, height);
		        
		        Drawable drawable = getResources().getDrawable(getImage(actualposition));
		        Bitmap bitmap = ((BitmapDrawable)drawable).getBitmap();
		        // Scales the image to exactly the screen size, ignoring its aspect ratio, so a
		        // 480x800 screen always gets a 480x800 bitmap.
		        Bitmap newBitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
		        		        		
				try {
					wallpaperManager.setBitmap(newBitmap);
					Toast.makeText(getApplicationContext(),
			                 "Wallpaper set successfully", Toast.LENGTH_SHORT).show();
				} catch (IOException e) {
					e.printStackTrace();
					Toast.makeText(getApplicationContext(),
			                 "Wallpaper could not be set", Toast.LENGTH_SHORT).show();
				}		
				
			}
		});
       	        
        but_share = (ImageButton) findViewById(R.id.button_other);
        but_share.setOnClickListener(new OnClickListener() {
				 
				 @Override
				 public void onClick(View view) {
				  Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
				  // Builds the URI from the resource entry name of the current drawable, so
				  // position 3 gives a path ending in drawable/imagen3.
				  Uri imageUri = Uri.parse("android.resource://com.ixdatec.imagenesdelsol/drawable/"+ getResources().getResourceEntryName(getImage(actualposition)));				 
				  sharingIntent.setType("image/jpg");
				  sharingIntent.putExtra(android.content.Intent.EXTRA_STREAM, imageUri);
				  startActivity(Intent.createChooser(sharingIntent, "Share image using"));
				 }
			});
    }

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Requests an interstitial on every back press, after the default back handling has run.
		customAds.startAdmobInterstitial();
	}
    
	public void onClick(View but) {
			if(but == but_next){
				// Below the maximum the position steps forward; at 50 it wraps to 1 and shows a
				// toast.
				if (actualposition < maximunimages){					
					// The check runs before the increment, so an ad is requested when leaving
					// positions 15, 30 and 45.
					if(actualposition % 15 ==0){
						customAds.startAdmobInterstitial();
					}
					actualposition++;					
				}else{
					actualposition=1;
					Toast.makeText(getApplicationContext(),
			                 "First image", Toast.LENGTH_SHORT).show();
				}
			}else if(but == but_back){
				// Stepping back from 1 wraps to the last image (50), with no toast.
				if(actualposition == 1){
					actualposition = maximunimages;
				}else{
					actualposition--;
				}
			}				
			
			// Reached for both the next and back buttons; the wallpaper and share buttons have
			// their own listeners.
			window.setBackgroundResource(getImage(actualposition));
			
		}
	
	 private int getResourceId(String resource) {
	        // Resolves a drawable by name within this app's package; getIdentifier returns 0 when
	        // no drawable has that name.
	        return getResources().getIdentifier(resource, "drawable", getPackageName());
	    }
		 
	 
	    private int getImage(int actualposition) {
			// Position 7 maps to the name imagen7, so only positions with a matching drawable
			// resolve to a real id.
			String drawable="imagen"+actualposition;
			return getResourceId(drawable);
		}
}
