/*
 * ViewPager adapter over the list of tutorial config pages. Each page's view is inflated on
 * demand, added to the container and returned as its own key object.
 */
package app.tutorial;

import java.util.List;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import app.core3.AppHelpers;

import com.albedor.sxb.app.R;
import com.albedor.tpmw.core.app.presentation.tutorial.config.TpmwTutorialConfig;

public final class TutorialPagesState extends PagerAdapter {

  /**
   * Holds TpmwTutorialConfig.Page items; instantiateItem casts each element, so any other type
   * fails with ClassCastException.
   */
  public final List screens;

  public TutorialPagesState(List list) {
    this.screens = list;
  }

  @Override
  public int getCount() {
    return screens.size();
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    // Each page is keyed by its own view, which is what instantiateItem returns.
    return view == object;
  }

  /** One page: its image, title and message, in the tutorial item layout. */
  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    TpmwTutorialConfig.Page page = (TpmwTutorialConfig.Page) screens.get(position);
    // Inflated with attachToRoot false and then added to the container explicitly, as PagerAdapter
    // expects the adapter to do.
    View view = LayoutInflater.from(container.getContext()).inflate(R.layout.tpmw_layout_tutorial_item, container, false);
    ((ImageView) view.findViewById(R.id.image)).setImageResource(page.getImage());
    ((TextView) view.findViewById(R.id.title)).setText(AppHelpers.getLocalizedString(page.getTitle()));
    ((TextView) view.findViewById(R.id.message)).setText(AppHelpers.getLocalizedString(page.getMessage()));
    container.addView(view);
    return view;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View) object);
  }
}
