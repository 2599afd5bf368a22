package norvirio.newaspaper.mymuktopathapp.Adapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * Turns pages around their vertical axis as they slide, like a card being flipped.
 */
public class FlipPageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(@NonNull View page, float position) {
        page.setTranslationX(-position * page.getWidth());
        page.setCameraDistance(12000);
        if (Math.abs(position) <= 0.5f) {
            page.setVisibility(View.VISIBLE);
            page.setRotationY(180 * position);
        } else {
            page.setVisibility(View.INVISIBLE);
        }
    }
}
