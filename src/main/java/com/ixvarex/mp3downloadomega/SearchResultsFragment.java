/*
 * Shows search results as a paged list. A search reads the query from the text field, checks it,
 * and runs a SearchTask for page 1 behind a progress dialog. Scrolling to the end after a drag
 * loads the next page, with a spinner in the list footer. fillData takes the results into the
 * adapter, while resetLoadState rolls the query, page and new-search flags back to the values
 * saved before the request. The paired fields query/lastQuery, page/previousPage and
 * newSearch/wasNewSearch hold that rollback state.
 */
package com.ixvarex.mp3downloadomega;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Toast;

import com.obvonix.udlzck216804.AdConfig;
import com.obvonix.udlzck216804.AdListener;
import com.obvonix.udlzck216804.AdView;
import com.ixvarex.mp3downloadomega.model.DownloadItem;

import java.util.List;

public class SearchResultsFragment extends ListFragment implements AbsListView.OnScrollListener, AdListener
{
  EditText searchField;
  private ImageButton searchButton;
  private ListView listView;

  private String query = "";
  private View footerView;
  private SongListAdapter adapter;
  /**
   * page is the page being requested, previousPage the value to restore on failure, and
   * lastLoadedPage the last page whose results arrived.
   */
  private int page = 1;
  private boolean newSearch = true;
  private boolean wasNewSearch = true;
  private int previousPage = 1;
  private int lastLoadedPage = 1;
  /**
   * loadingMore blocks new scroll-triggered requests while one is pending; footerAdded is true
   * while the footer spinner is showing.
   */
  private boolean loadingMore = true;
  private boolean footerAdded = false;
  private boolean userScrolled = false;
  private boolean dismissed = false;
  private String lastQuery;
  private FrameLayout footerContainer;
  private Toast toast;
  SearchTask searchTask;
  ProgressDialog progressDialog;

  /**
   * The AdListener callbacks below are all empty, so ad events change none of this fragment's
   * state.
   */
  @Override
  public void onIntegrationError( final String message )
  {
  }

  @Override
  public void onAdCached( final AdConfig.AdType adType )
  {
  }

  @Override
  public void onAdError( final String message )
  {
  }

  @Override
  public void noAdListener()
  {
  }

  @Override
  public void onAdShowing()
  {
  }

  @Override
  public void onAdClosed()
  {
  }

  @Override
  public void onAdLoadingListener()
  {
  }

  @Override
  public void onAdLoadedListener()
  {
  }

  @Override
  public void onCloseListener()
  {
  }

  @Override
  public void onAdExpandedListner()
  {
  }

  @Override
  public void onAdClickedListener()
  {
  }

  // Creates a new fragment with empty arguments
  public static SearchResultsFragment newInstance()
  {
    final SearchResultsFragment fragment = new SearchResultsFragment ();
    final Bundle args = new Bundle ();
    fragment.setArguments (args);
    return fragment;
  }

  @Override
  public View onCreateView( final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState )
  {
    final View rootView = inflater.inflate (R.layout.fragment_search_results, container, false);
    searchField = (EditText) rootView.findViewById (R.id.searchField);
    searchButton = (ImageButton) rootView.findViewById (R.id.searchButton);
    // One toast is kept and reused by showToast, so a new message replaces the text of the current
    // one.
    toast = Toast.makeText (getActivity (), "", Toast.LENGTH_SHORT);
    AdConfig.setAppId (0);
    AdConfig.setApiKey ("YOUR_API_KEY");
    final AdView adView = (AdView) rootView.findViewById (R.id.adview);
    adView.setBannerType ("inappad");
    adView.setBannerAnimation ("fade");
    adView.showMRinInApp (false);
    adView.setNewAdListener (this);
    adView.loadAd ();
    // The progress dialog is built before the listeners are attached, because a search they start
    // may show it.
    initProgressDialog ();
    initListeners ();
    return rootView;
  }

  @Override
  public void onDestroy()
  {
    super.onDestroy ();
  }

  private void initProgressDialog()
  {
    progressDialog = new ProgressDialog (getActivity ());
    progressDialog.setMessage (getString (R.string.loadingMessage));
    progressDialog.setTitle (R.string.dialogHeader);
    progressDialog.setButton (DialogInterface.BUTTON_NEGATIVE, getString (R.string.dialogCancel), new ProgressCancelListener (this));
    // The Cancel button goes to ProgressCancelListener, while back-key or outside cancels go to
    // SearchCancelListener.
    progressDialog.setOnCancelListener (new SearchCancelListener (this));
  }

  private void initListeners()
  {
    searchField.setOnTouchListener (new SearchTouchListener (this));
    searchField.setOnEditorActionListener (new SearchEditorActionListener (this));
    searchButton.setOnClickListener (new SearchClickListener (this));
  }

  public void startSearch()
  {
    prepareSearch ();
    loadPage (page);
  }

  private void prepareSearch()
  {
    // Saves the query, the new-search flag and the page before overwriting them, so resetLoadState
    // can restore them if this search fails.
    lastQuery = query;
    wasNewSearch = newSearch;
    newSearch = true;
    query = searchField.getText ().toString ();
    previousPage = page;
    page = 1;
    // Any exception while hiding the keyboard is ignored, so the search still proceeds.
    try
    {
      final InputMethodManager imm = (InputMethodManager) getActivity ().getSystemService (Context.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow (searchField.getWindowToken (), 0);
    }
    catch (final Exception ignored)
    {
    }
  }

  @Override
  public void onActivityCreated( final Bundle savedInstanceState )
  {
    super.onActivityCreated (savedInstanceState);
    final LayoutInflater inflater = getLayoutInflater (savedInstanceState);
    // The spinner view stays detached and is placed into footerContainer only while a next page
    // loads.
    footerView = inflater.inflate (R.layout.list_progress, null, false);
    footerContainer = new FrameLayout (getActivity ());
    listView = getListView ();
    // The footer container is added once, before setListAdapter, because ListView before API 19
    // accepts footers only before an adapter is set. After that, only the spinner inside the
    // container is swapped.
    listView.addFooterView (footerContainer);
    listView.setOnScrollListener (this);
    adapter = new SongListAdapter (getActivity (), R.layout.song_list_item);

    setListAdapter (adapter);
  }

  public void resetLoadState( final boolean showMessage )
  {
    if (progressDialog.isShowing ()) progressDialog.dismiss ();
    if (showMessage) showToast (getActivity ().getString (R.string.failedLoad));
    // An empty lastQuery is not copied back, so the current query stays.
    if (!"".equals (lastQuery)) query = lastQuery;
    // On page 3 of "rock", a failed search for "jazz" brings query back to "rock" and page back to
    // 3, the value prepareSearch put in previousPage.
    page = previousPage;
    newSearch = wasNewSearch;
    footerContainer.removeAllViews ();
    loadingMore = false;
    footerAdded = false;
  }

  public void clearTask()
  {
    searchTask = null;
  }

  public void showToast( final String text )
  {
    toast.setText (text);
    toast.setGravity (Gravity.CENTER, 0, 0);
    toast.show ();
  }

  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  private void loadPage( final int newPageNum )
  {
    // An empty query and a one-character query are rejected with different messages; two
    // characters is the shortest accepted length.
    if ((query != null) && query.equals (""))
    {
      showToast (getString (R.string.errorEmptySearch));
    }
    else if (query.length () <= 1)
    {
      showToast (getString (R.string.errorInvalidSearch));
    }
    else if (!getActivity ().isFinishing ())
    {
      // Only page 1 shows the blocking dialog; later pages use the footer spinner added by
      // loadNextPage.
      if (page == 1)
      {
        if (!progressDialog.isShowing ()) progressDialog.show ();
      }
      searchTask = new SearchTask (this, getActivity (), query, page);
      // executeOnExecutor exists only from Honeycomb on. The thread pool lets the search run in
      // parallel with other AsyncTasks, while older versions fall back to plain execute.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
      {
        searchTask.executeOnExecutor (AsyncTask.THREAD_POOL_EXECUTOR);
      }
      else
      {
        searchTask.execute ();
      }
    }
  }

  public void fillData( final List results )
  {
    Log.e ("test", "fillData");
    // results must hold only DownloadItem objects, or toArray throws ArrayStoreException.
    DownloadItem[] newList = (DownloadItem[]) results.toArray (new DownloadItem[results.size ()]);
    // newSearch tells the adapter whether these results belong to a fresh search or to a following
    // page.
    adapter.replaceItems (newList, newSearch);
    footerContainer.removeAllViews ();
    previousPage = page;
    // The empty-results toast appears only for a new search and only while the fragment is
    // attached, since getString needs an attached fragment.
    if (results.isEmpty () && newSearch && isAdded ()) showToast (getString (R.string.errorEmpty));
    // A new search not loaded through the footer jumps to the top. Clearing both flags makes later
    // pages count as continuations, even after a rollback by resetLoadState.
    if (newSearch && !footerAdded)
    {
      listView.setSelection (0);
      newSearch = wasNewSearch = false;
    }
    loadingMore = false;
    footerAdded = false;
    lastLoadedPage = page;
    // Clearing searchTask lets requestNextPage start the next load directly.
    searchTask = null;
    try
    {
      if (progressDialog.isShowing ()) progressDialog.dismiss ();
    }
    catch (final Exception e)
    {
      progressDialog = null;
    }
  }

  public void setPage( final int page )
  {
    this.page = page;
  }

  @Override
  public void onScroll( final AbsListView view, final int firstVisibleItem, final int visibleItemCount, final int totalItemCount )
  {
    // A load starts only after a finger drag, with no load pending, once the last row is visible,
    // and while both the requested and the last loaded page are below SearchTask.sourceCount. With
    // 20 rows, 8 visible and the first visible at 12, 20 - 8 <= 12 holds, so the end is reached.
    if (userScrolled && !loadingMore && (((totalItemCount - visibleItemCount) <= firstVisibleItem)) && page < SearchTask.sourceCount && lastLoadedPage < SearchTask.sourceCount)
    {
      requestNextPage ();
      // Resetting userScrolled means one drag triggers at most one request.
      userScrolled = false;
    }
  }

  @Override
  public void onScrollStateChanged( final AbsListView view, final int scrollState )
  {
    // The touch-scroll state means the user is dragging with a finger.
    if (scrollState == SCROLL_STATE_TOUCH_SCROLL)
    {
      userScrolled = true;
    }
  }

  public void requestNextPage()
  {
    if (searchTask != null)
    {
      // A running task is asked to stop with pause-on-cancel set instead of a second load being
      // started; what follows is up to SearchTask.
      if (searchTask.isRunning ())
      {
        searchTask.setPauseOnCancel (true);
        searchTask.stop (false);
      }
      else
      {
        loadNextPage ();
      }
    }
    else
    {
      loadNextPage ();
    }
  }

  private void loadNextPage()
  {
    footerContainer.addView (footerView);
    loadingMore = true;
    footerAdded = true;
    // previousPage keeps the current page, so resetLoadState can roll back a failed load.
    previousPage = page;
    page++;
    loadPage (page);
  }

  @Override
  public void onListItemClick( final ListView l, final View v, final int position, final long id )
  {
    // The footer sits at the position just after the adapter's last item, so this check keeps
    // footer clicks out.
    if (position < getListAdapter ().getCount ())
    {
      final DownloadItem item = (DownloadItem) getListAdapter ().getItem (position);
      if (!getActivity ().isFinishing ())
      {
        // ViewSongDialog reads these extras; dlButton true makes its download button visible.
        final Intent dlg = new Intent (getActivity (), ViewSongDialog.class);
        dlg.putExtra ("id", item.getId ());
        dlg.putExtra ("title", item.getTitle ());
        dlg.putExtra ("link", item.getLink ());
        dlg.putExtra ("duration", item.getDuration ());
        dlg.putExtra ("dlButton", true);
        startActivity (dlg);
      }
      // The ad counter advances on every item click, even when the activity is finishing.
      MainActivity.incrementAndMaybeShowAd ();
    }
    super.onListItemClick (l, v, position, id);
  }
}
