/*
 * Loads the page titles and descriptions from resources, feeds them to a pager adapter, and keeps
 * three dot indicators and the button label in step with the selected page. The titles array is
 * the shared source of truth: it sets the page count and decides which page is the last. The
 * button either advances the pager or, on the last page, clears the first-start flag and replaces
 * this screen with setup.
 */
package dev.calsator.photok.ui.start.onboarding;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import dev.calsator.photok.BaseApplication;
import dev.calsator.photok.R;
import dev.calsator.photok.databinding.FragmentOnboardingBinding;
import dev.calsator.photok.settings.Config;
import dev.calsator.photok.ui.MainActivity;

/**
 * Three pages that introduce the app; the button steps through them and then goes on to setup.
 */
public class OnBoardingFragment extends Fragment {
  /**
   * Read only in finish, to clear the first-start flag.
   */
  Config config;

  private FragmentOnboardingBinding binding;
  private String[] titles;
  private String[] descriptions;

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    BaseApplication.of(context).injectOnBoardingFragment(this);
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    binding = FragmentOnboardingBinding.inflate(inflater, container, false);
    binding.setContext(this);
    // Both arrays are loaded before the adapter is set, because getCount, instantiateItem and
    // showPosition read them.
    titles = getResources().getStringArray(R.array.onboarding_titles);
    descriptions = getResources().getStringArray(R.array.onboarding_descriptions);
    binding.onBoardingViewPager.setAdapter(new PagesAdapter());
    binding.onBoardingViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        showPosition(position);
      }
    });
    // Draws the dots and label for the first page before any page-change event arrives.
    showPosition(0);
    return binding.getRoot();
  }

  private void showPosition(int position) {
    // The dot at the selected index becomes the selected drawable and the others unselected, e.g.
    // position 1 highlights only the second dot.
    ImageView[] dots = {binding.onBoardingDotSelector1, binding.onBoardingDotSelector2,
        binding.onBoardingDotSelector3};
    for (int i = 0; i < dots.length; i++) {
      dots[i].setImageResource(i == position ? R.drawable.dot_selected : R.drawable.dot_unselected);
    }
    // With three titles, only position 2 shows the start label; positions 0 and 1 show next.
    binding.onBoardingButton.setText(
        position == titles.length - 1 ? R.string.onboarding_start : R.string.onboarding_next);
  }

  /** Goes to the next page, or on the last one finishes onboarding. */
  public void buttonClicked() {
    int position = binding.onBoardingViewPager.getCurrentItem();
    // With three titles, positions 0 and 1 move one page on, and position 2 finishes.
    if (position < titles.length - 1) {
      binding.onBoardingViewPager.setCurrentItem(position + 1);
    } else {
      finish();
    }
  }

  /** Records that onboarding is done and opens setup. */
  public void finish() {
    // The flag is cleared before navigating, so the splash screen routes to setup rather than
    // onboarding on the next start.
    config.setFirstStart(false);
    MainActivity.navigateReplacing(this, R.id.setupFragment);
  }

  /**
   * Builds each page from the outer titles and descriptions arrays at the same index.
   */
  private class PagesAdapter extends PagerAdapter {
    @Override
    public int getCount() {
      return titles.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
      // instantiateItem returns the page view itself as its key, so identity comparison is enough.
      return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
      View page = LayoutInflater.from(container.getContext())
          .inflate(R.layout.onboarding_page, container, false);
      ((TextView) page.findViewById(R.id.onBoardingPageTitle)).setText(titles[position]);
      ((TextView) page.findViewById(R.id.onBoardingPageDescription)).setText(descriptions[position]);
      // The page is inflated unattached and then added here, because the pager expects
      // instantiateItem to add its view to the container.
      container.addView(page);
      return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
      // Removes the view that instantiateItem added for this page.
      container.removeView((View) object);
    }
  }
}
