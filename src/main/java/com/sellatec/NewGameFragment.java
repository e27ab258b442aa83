/*
 * Shows the form where the player types a name and picks a game data file from a spinner.
 * onCreateView binds the views with ButterKnife, then loads and sorts the data files and feeds
 * them to the spinner. The Go button maps the spinner position back into that same sorted
 * dataFiles list. It passes the name and the chosen file to the host activity, which onAttach
 * casts to NewGameListener. onDestroyView releases the view bindings and onDetach drops the
 * listener.
 */
package com.sellatec;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import files.DataFileInfo;
import files.DataFileLoader;

import gamestate.SelectGameDataFileAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import views.FontTextView;

public class NewGameFragment extends Fragment
{
    private NewGameFragment.NewGameListener listener;
    private ArrayList<DataFileInfo> dataFiles = new ArrayList<>();

    @BindView(R.id.newgame_entername_edit)
    EditText nameEdit;

    @BindView(R.id.newgame_selectcountry_spinner)
    Spinner selectCountrySpinner;

    @BindView(R.id.newgame_go_button)
    Button goButton;

    @BindView(R.id.newgame_clientlimit_warning)
    FontTextView freeVersionClientWarningText;


    private Unbinder binder;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host activity that does not implement NewGameListener makes this cast throw
        // ClassCastException.
        listener = (NewGameFragment.NewGameListener) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_game,
                container, false);

        binder = ButterKnife.bind(this, view);

        nameEdit.setTypeface(MyApplication.FontHolder.typeface);
        goButton.setTypeface(MyApplication.FontHolder.typeface);

        goButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // An empty field falls back to the hint text, so the player always has some name.
                String playerName = nameEdit.length() != 0 ? nameEdit.getText().toString() : nameEdit.getHint().toString();

                int selectedPosition = selectCountrySpinner.getSelectedItemPosition();

                // This index lookup is valid because the listener reads the dataFiles field only
                // at click time. By then the field holds the loaded, sorted list that the
                // spinner's adapter was built from, in the same order.
                DataFileInfo info = dataFiles.get(selectedPosition);

                listener.onNewGameSelected(playerName, info);
            }
        });

        // This runs after the click listener is attached, but the listener reads the field lazily,
        // so it sees this list and not the initial empty one.
        dataFiles = DataFileLoader.loadDataFiles(this.getActivity(), true, true, true);

        // Built-in data files first, then by name
        Collections.sort(dataFiles, new Comparator<DataFileInfo>()
        {
            @Override
            public int compare(DataFileInfo left, DataFileInfo right) {
                // Built-in files go ahead of all other files. Within each group, files are ordered
                // by String.compareTo on display names, which is case-sensitive. For example,
                // "Alpha" sorts before "beta", but "beta" sorts after "Zulu".
                if ( left.isBuiltIn() && !right.isBuiltIn())
                {
                    return -1;
                }
                if ( right.isBuiltIn() && !left.isBuiltIn())
                {
                    return 1;
                }

                return left.getDisplayName(NewGameFragment.this.getActivity(), true).compareTo(right.getDisplayName(NewGameFragment.this.getActivity(), true));
            }
        });

        SelectGameDataFileAdapter selectGameDataFileAdapter = new SelectGameDataFileAdapter(dataFiles);
        selectCountrySpinner.setAdapter(selectGameDataFileAdapter);
        // Position 0 is a built-in file whenever at least one is loaded, because of the sort
        // above.
        selectCountrySpinner.setSelection(0);

        // INVISIBLE rather than GONE keeps the warning's layout space.
        freeVersionClientWarningText.setVisibility(View.INVISIBLE);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound view fields, so they must not be touched after this point.
        binder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Once detached, the fragment keeps no reference to the activity.
        listener = null;
    }

    public interface NewGameListener
    {
        void onNewGameSelected(String playerName, DataFileInfo info);
    }
}
