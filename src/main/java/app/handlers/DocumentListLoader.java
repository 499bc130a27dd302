package app.handlers;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velrinix.documentscanner.Velrinix_scanner_activity.MainActivityVelrinix;

import java.util.Collections;
import java.util.concurrent.ExecutorService;

import state.AppState;
import comparator.DocumentComparator;
import loader.DocumentListRefresher;
import app.docscanner.ui.PageListAdapter;

/**
 * Two-step loader chosen by mode. Mode 0 queries the database, then posts mode 1 through the
 * handler to update the views.
 */
public final class DocumentListLoader implements Runnable {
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
                DocumentListRefresher host = this.host;
                MainActivityVelrinix main = (MainActivityVelrinix) host.activity;
                // Category labels must match the stored category strings exactly. An unknown label
                // falls back to all documents.
                if (AppState.selectedCategory.equals("All Docs")) {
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

                Handler handler = (Handler) host.handler;
                // Views are touched only in the posted step, which runs on the handler's looper
                // thread.
                handler.post(new DocumentListLoader(host, 1));

                break;
            default:
                // UI step: show the sorted list or the empty state
                DocumentListRefresher host2 = this.host;
                MainActivityVelrinix hostContext = (MainActivityVelrinix) host2.context;
                MainActivityVelrinix main2 = (MainActivityVelrinix) host2.activity;

                if (main2.documents.size() > 0) {
                    main2.recyclerView.setVisibility(View.VISIBLE);
                    main2.emptyView.setVisibility(View.GONE);

                    // Sort order is reread from preferences on each load. "Ascending date" keeps
                    // the list as loaded, the default order reverses it, and both name sorts use
                    // the same comparator with argument 1. An unknown value leaves the list as
                    // loaded.
                    String str = main2.preferences.getString("sortBy", AppState.defaultSortOrder);
                    main2.sortBy = str;

                    if (str.equals("Ascending date")) {
                        Log.e("MainActivity", "onPostExecute: ascending_date");
                    } else if (main2.sortBy.equals(AppState.defaultSortOrder)) {
                        Collections.reverse(main2.documents);
                    } else if (main2.sortBy.equals("Ascending name")) {
                        Collections.sort(main2.documents, new DocumentComparator(hostContext,  1));
                    } else if (main2.sortBy.equals(AppState.alternateNameSort)) {
                        Collections.sort(main2.documents, new DocumentComparator(hostContext,  0));
                    }
                    main2.viewMode = main2.preferences.getString("ViewMode", "List");

                    // Any ViewMode other than "Grid" uses the linear layout manager.
                    if (main2.viewMode.equals("Grid")) {
                        main2.layoutManager = new GridLayoutManager(2,0);
                    } else {
                        main2.layoutManager = new LinearLayoutManager(1);
                    }

                    main2.recyclerView.setHasFixedSize(true);
                    main2.recyclerView.setLayoutManager(main2.layoutManager);
                    // A new adapter is built on each load, so the list shows main2.documents after
                    // sorting.
                    PageListAdapter pageListAdapter = new PageListAdapter(main2, main2.documents, main2.viewMode);
                    main2.adapter = pageListAdapter;
                    main2.recyclerView.setAdapter(pageListAdapter);
                } else {
                    // sortBy is refreshed on the empty path too, so it always holds the saved
                    // preference after a load.
                    main2.sortBy = main2.preferences.getString("sortBy", AppState.defaultSortOrder);
                    main2.recyclerView.setVisibility(View.GONE);
                    main2.emptyView.setVisibility(View.VISIBLE);

                    // Uses the same category mapping as the query. Unknown labels get the
                    // all-documents text.
                    if (AppState.selectedCategory.equals("All Docs")) {
                        main2.emptyMessage.setText(main2.getResources().getString(2131951654));
                    } else if (AppState.selectedCategory.equals("Business Card")) {
                        main2.emptyMessage.setText(main2.getResources().getString(2131951671));
                    } else if (AppState.selectedCategory.equals("ID Card")) {
                        main2.emptyMessage.setText(main2.getResources().getString(2131951813));
                    } else if (AppState.selectedCategory.equals("Academic Docs")) {
                        main2.emptyMessage.setText(main2.getResources().getString(2131951644));
                    } else if (AppState.selectedCategory.equals("Personal Tag")) {
                        main2.emptyMessage.setText(main2.getResources().getString(2131952000));
                    } else {
                        main2.emptyMessage.setText(main2.getResources().getString(2131951654));
                    }
                }

                // On both paths the progress dialog is closed only if it exists and is still
                // showing. The executor is then shut down and accepts no new tasks.
                j.g_2 dialog = (j.g_2) host2.dialog;
                if (dialog != null && dialog.isShowing()) {
                    ((j.g_2) host2.dialog).dismiss();
                }

                ((ExecutorService) host2.executor).shutdown();
                break;
        }
    }
}
