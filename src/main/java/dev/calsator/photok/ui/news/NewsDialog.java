/*
 * Dialog that lists what is new. It shows a version heading and a list built from the news_items
 * string array. It also has an openChangelog action, which the layout reaches through the context
 * binding variable and which opens the changelog address with ACTION_VIEW.
 */
package dev.calsator.photok.ui.news;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dev.calsator.photok.R;
import dev.calsator.photok.databinding.DialogNewsBinding;
import dev.calsator.photok.ui.settings.AboutFragment;

/**
 * What is new in this version, with a link to the whole changelog.
 */
public class NewsDialog extends DialogFragment {
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    DialogNewsBinding binding = DialogNewsBinding.inflate(inflater, container, false);
    binding.setContext(this);
    binding.newsVersion.setText(getString(R.string.about_version, AboutFragment.versionName(this)));
    String[] news = getResources().getStringArray(R.array.news_items);
    binding.newsRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
    // An anonymous adapter is enough because the list is fixed. The array is read once each time
    // the view is created, and each row is the inflated news_item view itself, cast to TextView
    // when bound.
    binding.newsRecycler.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
      @NonNull
      @Override
      public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
            .inflate(R.layout.news_item, parent, false)) {
        };
      }

      @Override
      public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(news[position]);
      }

      @Override
      public int getItemCount() {
        return news.length;
      }
    });
    return binding.getRoot();
  }

  public void openChangelog() {
    // ACTION_VIEW leaves the choice of app to the system. If no app can open the address,
    // startActivity throws ActivityNotFoundException.
    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.news_changelog_url))));
  }
}
