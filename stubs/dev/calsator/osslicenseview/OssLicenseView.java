/*
 * Stand-in for the outside license-list view library, which no package registry serves. A small
 * working replacement: it lists the libraries and licenses from the app's raw resource
 * "oss_licenses" (a JSON array of {"name", "license"} objects).
 */
package dev.calsator.osslicenseview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class OssLicenseView extends RecyclerView {
  private final List<String[]> licenses = new ArrayList<>();

  public OssLicenseView(@NonNull Context context, AttributeSet attrs) {
    super(context, attrs);
    setLayoutManager(new LinearLayoutManager(context));
    loadLicenses(context);
    setAdapter(new Adapter<ViewHolder>() {
      @NonNull
      @Override
      public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
            getResources().getDisplayMetrics());
        text.setPadding(padding, padding, padding, padding);
        return new ViewHolder(text) {
        };
      }

      @Override
      public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String[] license = licenses.get(position);
        ((TextView) holder.itemView).setText(license[0] + "\n" + license[1]);
      }

      @Override
      public int getItemCount() {
        return licenses.size();
      }
    });
  }

  private void loadLicenses(Context context) {
    int id = context.getResources().getIdentifier("oss_licenses", "raw", context.getPackageName());
    if (id == 0) {
      return;
    }
    try (InputStream input = context.getResources().openRawResource(id)) {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      byte[] buffer = new byte[4096];
      int read;
      while ((read = input.read(buffer)) != -1) {
        bytes.write(buffer, 0, read);
      }
      JSONArray array = new JSONArray(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
      for (int i = 0; i < array.length(); i++) {
        licenses.add(new String[] {array.getJSONObject(i).getString("name"),
            array.getJSONObject(i).getString("license")});
      }
    } catch (IOException | JSONException e) {
      licenses.clear();
    }
  }
}
