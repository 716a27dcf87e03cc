package app.search.ui;

import android.view.View;

import com.evdavio.feature.search.ui.databinding.FragmentCasinoNewSearchBinding;

public final class SearchSuggestionClickListener implements View.OnClickListener {
    public final CasinoSearchFragment2 fragment;
    public final String query;

    public SearchSuggestionClickListener(CasinoSearchFragment2 fragment, String query) {
        this.fragment = fragment;
        this.query = query;
    }

    /**
     * The binding is cast on every click, so the fragment's binding must be a FragmentCasinoNewSearchBinding
     * whenever a suggestion can be tapped.
     */
    @Override
    public final void onClick(View view) {
        this.fragment.getBinding().searchView.setQuery(this.query, true);
    }
}
