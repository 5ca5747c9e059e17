// Stand-in for the licenses library's LicenseMenuActivity: lists the open-source licenses of the
// libraries the app ships, read from the raw resource "third_party_licenses" (found by name), where
// each entry starts with a line "# <library name>" followed by its license text. A click on an
// entry shows its text.
package com.google.android.libraries.social.licenses;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class LicenseMenuActivity extends Activity {
    public static final String RESOURCE_NAME = "third_party_licenses";

    /** One library and its license text. */
    public static final class License {
        public final String name;
        public final String text;

        License(String name, String text) {
            this.name = name;
            this.text = text;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    private final List<License> licenses = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActionBar() != null) {
            getActionBar().setDisplayHomeAsUpEnabled(true);
        }
        licenses.clear();
        licenses.addAll(readLicenses());
        ListView list = new ListView(this);
        list.setId(android.R.id.list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, licenses));
        list.setOnItemClickListener((parent, view, position, id) -> showLicense(licenses.get(position)));
        setContentView(list);
        TextView empty = new TextView(this);
        empty.setId(android.R.id.empty);
        empty.setText("No license information.");
        addContentView(empty, new android.view.ViewGroup.LayoutParams(-1, -2));
        list.setEmptyView(empty);
    }

    public List<License> getLicenses() {
        return licenses;
    }

    final void showLicense(License license) {
        new AlertDialog.Builder(this)
                .setTitle(license.name)
                .setMessage(license.text)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** The entries of the raw resource, or none when the app has no such resource. */
    final List<License> readLicenses() {
        List<License> result = new ArrayList<>();
        // Only this resource is read, in the "# name" layout; the library also reads
        // third_party_license_metadata, whose lines place each entry in it.
        int id = getResources().getIdentifier(RESOURCE_NAME, "raw", getPackageName());
        if (id == 0) {
            return result;
        }
        try (InputStream in = getResources().openRawResource(id);
             BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String name = null;
            StringBuilder text = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("# ")) {
                    if (name != null) {
                        result.add(new License(name, text.toString().trim()));
                    }
                    name = line.substring(2).trim();
                    text.setLength(0);
                } else if (name != null) {
                    text.append(line).append('\n');
                }
            }
            if (name != null) {
                result.add(new License(name, text.toString().trim()));
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the licenses resource", e);
        }
        return result;
    }
}
