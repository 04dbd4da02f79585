package com.elmelia.lecturepublicationapp.Views;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elmelia.lecturepublicationapp.Adapter.TreeOptionAdapter;
import com.elmelia.lecturepublicationapp.Models.Lecture_tree;
import com.elmelia.lecturepublicationapp.Models.Tree_options;
import com.elmelia.lecturepublicationapp.R;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Launcher: shows the category tree level by level, starting at the nodes whose parent is "0".
 * Back climbs to the level each handed parent id names, and leaves the app at the top.
 */
public class MainActivity extends Activity implements TreeOptionAdapter.TreeOptionAdapterEvents {

    static final String ROOT_ID = "0";

    RecyclerView optionsRv;
    List<Lecture_tree> lectureTrees;
    List<String> parentIds = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        optionsRv = findViewById(R.id.optionsRv);
        optionsRv.setLayoutManager(new LinearLayoutManager(this));
        try {
            lectureTrees = Arrays.asList(readAsset(this, "lecture_tree.json", Tree_options.class).getLecture_tree());
        } catch (IOException e) {
            throw new IllegalStateException("lecture_tree.json is missing from the assets", e);
        }
        showTree(ROOT_ID);
    }

    private void showTree(String parentId) {
        optionsRv.setAdapter(new TreeOptionAdapter(lectureTrees, this, this, parentId));
    }

    @Override
    public void onTreeItemClicked(String parentId) {
        parentIds.add(parentId);
    }

    @Override
    public void onBackPressed() {
        if (parentIds.isEmpty()) {
            super.onBackPressed();
        } else {
            showTree(parentIds.remove(parentIds.size() - 1));
        }
    }

    /**
     * Reads a JSON file of the catalogue shipped in the assets into the given envelope class.
     */
    public static <T> T readAsset(Context context, String path, Class<T> type) throws IOException {
        try (Reader reader = new InputStreamReader(context.getAssets().open(path), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, type);
        }
    }
}
