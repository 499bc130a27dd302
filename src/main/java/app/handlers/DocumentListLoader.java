/*
 * Loads and shows the document list in two steps that share one DocumentListLoader type and hand
 * off through host.handler. Mode 0 queries host.activity.dbHelper for the category in
 * AppState.selectedCategory and stores the result in activity.documents. It then posts a mode 1
 * instance. Mode 1 reads documents, sorts it by the saved preference, installs a layout manager
 * and a new adapter or shows a category-specific empty message. It then dismisses host.dialog and
 * shuts down host.executor, so the display step must run after the loading step has assigned
 * documents.
 */
package app.handlers;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrinix.documentscanner.R;
import com.velrinix.documentscanner.Velrinix_scanner_activity.MainActivityVelrinix;

import java.util.Collections;

import state.AppState;
import comparator.DocumentComparator;
import loader.DocumentListRefresher;
import app.docscanner.ui.PageListAdapter;

public final class DocumentListLoader implements Runnable {
    /**
     * 0 selects the loading step; every other value runs the display step.
     */
    public final int mode;
    public final DocumentListRefresher host;

    public DocumentListLoader(DocumentListRefresher host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // Background step: load the documents of the selected category
                MainActivityVelrinix main = host.activity;
                // A null selectedCategory throws NullPointerException here, because equals is
                // called on it.
                if (AppState.selectedCategory.equals("All Docs")) {
                    // All Docs, and any category not named below, load every document; each named
                    // category is passed unchanged to getDocumentsByCategory.
                    main.documents = main.dbHelper.getAllDocuments();
                } else if (AppState.selectedCategory.equals("Business Card")) {
                    main.documents = main.dbHelper.getDocumentsByCategory("Business Card");
                } else if (AppState.selectedCategory.equals("ID Card")) {
                    main.documents = main.dbHelper.getDocumentsByCategory("ID Card");
                } else if (AppState.selectedCategory.equals("Academic Docs")) {
                    main.documents = main.dbHelper.getDocumentsByCategory("Academic Docs");
                } else if (AppState.selectedCategory.equals("Personal Tag")) {
                    main.documents = main.dbHelper.getDocumentsByCategory("Personal Tag");
                } else {
                    main.documents = main.dbHelper.getAllDocuments();
                }

                // The display work is posted as a new mode 1 instance rather than done here, so it
                // runs on the thread host.handler belongs to, after documents has been assigned.
                host.handler.post(new DocumentListLoader(host, 1));

                break;
            default:
                // UI step: show the sorted list or the empty state
                MainActivityVelrinix hostContext = host.context;
                MainActivityVelrinix activity = host.activity;

                // A size of 0 takes the else branch, which hides the list and fills in the empty
                // message instead.
                if (activity.documents.size() > 0) {
                    activity.recyclerView.setVisibility(View.VISIBLE);
                    activity.emptyView.setVisibility(View.GONE);

                    // Sort order is reread from preferences on each load. "Ascending date" keeps
                    // the list as loaded, the default order reverses it, and the name sorts use
                    // the comparator, ascending (1) or descending (0). An unknown value leaves the
                    // list as loaded.
                    activity.sortBy = activity.preferences.getString("sortBy", AppState.defaultSortOrder);

                    if (activity.sortBy.equals("Ascending date")) {
                        Log.e("MainActivity", "onPostExecute: ascending_date");
                    } else if (activity.sortBy.equals(AppState.defaultSortOrder)) {
                        // Reversal is in place on the loaded order; for example, documents loaded
                        // as A, B, C display as C, B, A.
                        Collections.reverse(activity.documents);
                    } else if (activity.sortBy.equals("Ascending name")) {
                        Collections.sort(activity.documents, new DocumentComparator(hostContext,  1));
                    } else if (activity.sortBy.equals(AppState.alternateNameSort)) {
                        Collections.sort(activity.documents, new DocumentComparator(hostContext,  0));
                    }
                    // ViewMode defaults to List, and only the exact value Grid selects the
                    // GridLayoutManager; any other value gets the LinearLayoutManager.
                    activity.viewMode = activity.preferences.getString("ViewMode", "List");

                    if (activity.viewMode.equals("Grid")) {
                        activity.layoutManager = new GridLayoutManager(2, RecyclerView.HORIZONTAL);
                    } else {
                        activity.layoutManager = new LinearLayoutManager(RecyclerView.VERTICAL);
                    }

                    activity.recyclerView.setHasFixedSize(true);
                    activity.recyclerView.setLayoutManager(activity.layoutManager);
                    // A new adapter is built on each load, so the list shows activity.documents after
                    // sorting.
                    PageListAdapter pageListAdapter = new PageListAdapter(activity, activity.documents, activity.viewMode);
                    activity.adapter = pageListAdapter;
                    activity.recyclerView.setAdapter(pageListAdapter);
                } else {
                    // sortBy is reread on the empty branch too, so it follows preferences
                    // whichever branch runs.
                    activity.sortBy = activity.preferences.getString("sortBy", AppState.defaultSortOrder);
                    activity.recyclerView.setVisibility(View.GONE);
                    activity.emptyView.setVisibility(View.VISIBLE);

                    // The message checks mirror the loading step's category checks, and an unknown
                    // category falls back to the All Docs text.
                    if (AppState.selectedCategory.equals("All Docs")) {
                        activity.emptyMessage.setText(activity.getResources().getString(R.string.all_docs_empty));
                    } else if (AppState.selectedCategory.equals("Business Card")) {
                        activity.emptyMessage.setText(activity.getResources().getString(R.string.business_empty));
                    } else if (AppState.selectedCategory.equals("ID Card")) {
                        activity.emptyMessage.setText(activity.getResources().getString(R.string.id_card_empty));
                    } else if (AppState.selectedCategory.equals("Academic Docs")) {
                        activity.emptyMessage.setText(activity.getResources().getString(R.string.academic_empty));
                    } else if (AppState.selectedCategory.equals("Personal Tag")) {
                        activity.emptyMessage.setText(activity.getResources().getString(R.string.personal_empty));
                    } else {
                        activity.emptyMessage.setText(activity.getResources().getString(R.string.all_docs_empty));
                    }
                }

                // The dialog is dismissed only when it exists and is still showing, so a null or
                // already closed dialog is skipped.
                j.g_2 dialog = host.dialog;
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }

                // Each display step ends by calling shutdown on host.executor, after the list or
                // the empty view has been set up.
                host.executor.shutdown();
                break;
        }
    }
}
