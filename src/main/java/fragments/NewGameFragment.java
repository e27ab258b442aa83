/*
 * Start screen for a new game: the user enters a manager name and picks a nation from a spinner,
 * and the Go button passes both to the host activity. The activity must implement NewGameListener;
 * it is stored in onAttach and cleared in onDetach. The spinner's adapter and the click handler
 * share the nations list, so the spinner position maps directly to a Nation.
 */
package fragments;

import adapters.CountrySelectAdapter;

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

import com.sellatec.MyApplication;
import com.sellatec.R;

import java.util.ArrayList;

import nations.Nation;

public class NewGameFragment extends Fragment {



  @BindView(R.id.newgame_entername_edit) EditText nameEdit;
  @BindView(R.id.newgame_selectcountry_spinner) Spinner selectCountrySpinner;
  @BindView(R.id.newgame_go_button) Button goButton;

  private NewGameListener callback;
  private Unbinder unbinder;

  ArrayList<Nation> nations = new ArrayList<>();

  public interface NewGameListener {

    /**
     * Called with the chosen or hinted name and the nation at the spinner's current position.
     */
    void onCreateNewGame(String name, Nation selectedNation);

  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // Throws ClassCastException if the host activity does not implement NewGameListener.
    callback = (NewGameListener) activity;
  }


  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    View view = inflater.inflate(R.layout.fragment_new_game, container, false);

    unbinder = ButterKnife.bind(this, view);

    nameEdit.setTypeface(MyApplication.Fonts.AMBLE_REGULAR);
    goButton.setTypeface(MyApplication.Fonts.AMBLE_REGULAR);


    goButton.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        String managerName;
        Nation selectedNation;

        // an empty name falls back to the hint text
        if (nameEdit.length() != 0) {
          managerName = nameEdit.getText().toString();
        } else {
          managerName = nameEdit.getHint().toString();
        }

        // The spinner position indexes straight into nations, which works because the adapter is
        // built from this same list in the same order; position 0 is ENGLAND.
        selectedNation = nations.get(selectCountrySpinner.getSelectedItemPosition());

        callback.onCreateNewGame(managerName, selectedNation);
      }

    });

    // Cleared first because the list is a field that outlives the view; without this, each new
    // view would append another six entries.
    nations.clear();
    nations.add(Nation.ENGLAND);
    nations.add(Nation.FRANCE);
    nations.add(Nation.GERMANY);
    nations.add(Nation.SPAIN);
    nations.add(Nation.NETHERLANDS_2);
    nations.add(Nation.ITALY);

    CountrySelectAdapter csa = new CountrySelectAdapter(nations);
    selectCountrySpinner.setAdapter(csa);

    return view;
  }


  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

  @Override
  public void onDetach() {
    super.onDetach();

    callback = null;
  }



}
