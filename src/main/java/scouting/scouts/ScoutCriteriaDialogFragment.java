/*
 * Shows a full-screen dialog where the user sets three optional scout search filters: maximum age,
 * minimum ability and minimum wage. `showForScout` passes only the scout id, and `onCreateView`
 * opens its own Realm, loads that scout, builds the three value lists and spinners, wires the
 * listeners and fills the views from the saved criteria. Apply writes the chosen values back to
 * the scout in one transaction. The Realm stays open for as long as the view exists and is closed
 * in `onDestroyView`, so the managed `scout` must not be touched after that.
 */
package scouting.scouts;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sellatec.MyApplication;
import com.sellatec.R;

import gamestate.GameConstants;

import io.realm.Realm;

import java.util.ArrayList;

import text.MessageBuilder;

import logging.Logger;

import formatting.NumberFormatter;

import realm_models.Scout;

import views.FontBoldTextView;
import views.FontTextView;

public class ScoutCriteriaDialogFragment extends DialogFragment {
    /**
     * Opened in `onCreateView` and closed in `onDestroyView`; `scout` is a managed object of this
     * instance, so any write to it must run inside a transaction on it.
     */
    Realm realm;

    @BindView(R.id.scoutcriteria_cancel_button) Button cancelButton;
    @BindView(R.id.scoutcriteria_apply_button) Button applyButton;

    @BindView(R.id.scoutcriteria_agefilterenabled_checkbox) CheckBox ageFilterEnabledCheckbox;
    @BindView(R.id.scoutcriteria_agefiltertitle_text) FontTextView ageFilterTitleText;
    @BindView(R.id.scoutcriteria_agefiltervalue_spinner) Spinner ageFilterValueSpinner;
    ScoutCriteriaSpinnerAdapter ageAdapter;

    @BindView(R.id.scoutcriteria_abilityfilterenabled_checkbox) CheckBox abilityFilterEnabledCheckbox;
    @BindView(R.id.scoutcriteria_abilityfiltertitle_text) FontTextView abilityFilterTitleText;
    @BindView(R.id.scoutcriteria_abilityfiltervalue_spinner) Spinner abilityFilterValueSpinner;
    ScoutCriteriaSpinnerAdapter abilityAdapter;

    @BindView(R.id.scoutcriteria_wagesfilterenabled_checkbox) CheckBox wagesFilterCheckbox;
    @BindView(R.id.scoutcriteria_wagesfiltertitle_text) FontTextView wagesFilterTitleText;
    @BindView(R.id.scoutcriteria_wagesfiltervalue_spinner) Spinner wagesFilterValueSpinner;
    ScoutCriteriaSpinnerAdapter wagesAdapter;

    @BindView(R.id.scoutcriteria_scoutname_text) FontBoldTextView scoutNameText;

    /**
     * Null until `onCreateView` runs, and stays null if no scout with the id exists.
     */
    private Scout scout;
    private Unbinder unbinder;

    /**
     * Each list is indexed in step with its spinner, so a spinner position selects the same index
     * here; the display strings are built from these lists in the same order.
     */
    private ArrayList<Integer> ageValues;
    private ArrayList<Integer> wagesValues;
    private ArrayList<Integer> abilityValues;

    /**
     * Only the id goes into the arguments, so the fragment reloads the scout from Realm when it is
     * created, including after it is recreated from saved state.
     */
    public static void showForScout(Scout scout, FragmentManager fragmentManager, String tag) {
        ScoutCriteriaDialogFragment frag = new ScoutCriteriaDialogFragment();
        Bundle args = new Bundle();

        args.putString("scout_id", scout.getId());
        frag.setArguments(args);

        frag.show(fragmentManager, tag);
    }

    /**
     * Every filter whose checkbox is clear is stored as `GameConstants.NO_FILTER`, not as the
     * value its spinner still shows. The three writes share one transaction, so they commit
     * together.
     */
    public void applySearchCriteria() {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                int criteriaAbility = GameConstants.NO_FILTER;
                if(abilityFilterEnabledCheckbox.isChecked()) {
                    // The selected position maps straight to a value, for example position 3 of
                    // `abilityValues` gives 30.
                    criteriaAbility = abilityValues.get(abilityFilterValueSpinner.getSelectedItemPosition());
                }

                Logger.log("Selected ability filter with value: %s", criteriaAbility);
                scout.setSearchCriteriaMinAbility(criteriaAbility);

                int criteriaWage = GameConstants.NO_FILTER;
                if(wagesFilterCheckbox.isChecked()) {
                    criteriaWage = wagesValues.get(wagesFilterValueSpinner.getSelectedItemPosition());
                }

                Logger.log("Selected wage filter with value: %s", criteriaWage);
                scout.setSearchCriteriaMinWage(criteriaWage);

                int criteriaAge = GameConstants.NO_FILTER;
                if(ageFilterEnabledCheckbox.isChecked()) {
                    criteriaAge = ageValues.get(ageFilterValueSpinner.getSelectedItemPosition());
                }

                Logger.log("Selected age filter with value: %s", criteriaAge);
                scout.setSearchCriteriaMaxAge(criteriaAge);
            }
        });
    }

    /**
     * A filter is checked only when the stored value is one of the listed options. For example, a
     * saved max age of 18 gives index 3, while a saved value of 22, which is not listed, leaves
     * the box clear.
     */
    public void restoreFilterViews() {
        if(scout.hasValidAgeSearchCriteria()) {
            int maxAge = scout.getSearchCriteriaMaxAge();
            if(ageValues.contains(maxAge)) {
                ageFilterEnabledCheckbox.setChecked(true);
                ageFilterValueSpinner.setSelection(ageValues.indexOf(maxAge));
            } else {
                ageFilterEnabledCheckbox.setChecked(false);
            }
        } else {
            ageFilterEnabledCheckbox.setChecked(false);
        }

        if(scout.hasValidAbilitySearchCriteria()) {
            int minAbility = scout.getSearchCriteriaMinAbility();
            if(abilityValues.contains(minAbility)) {
                abilityFilterEnabledCheckbox.setChecked(true);
                abilityFilterValueSpinner.setSelection(abilityValues.indexOf(minAbility));
            } else {
                abilityFilterEnabledCheckbox.setChecked(false);
            }
        } else {
            abilityFilterEnabledCheckbox.setChecked(false);
        }

        if(scout.hasValidWageSearchCriteria()) {
            int minWage = scout.getSearchCriteriaMinWage();
            if(wagesValues.contains(minWage)) {
                wagesFilterCheckbox.setChecked(true);
                wagesFilterValueSpinner.setSelection(wagesValues.indexOf(minWage));
            } else {
                wagesFilterCheckbox.setChecked(false);
            }
        } else {
            wagesFilterCheckbox.setChecked(false);
        }

        // Runs after all three checkboxes are set, so each spinner and its adapter match the
        // restored state; `setChecked` alone does not trigger the click listeners that normally do
        // this.
        ageFilterValueSpinner.setEnabled(ageFilterEnabledCheckbox.isChecked());
        ageAdapter.setEnabled(ageFilterEnabledCheckbox.isChecked());
        wagesFilterValueSpinner.setEnabled(wagesFilterCheckbox.isChecked());
        wagesAdapter.setEnabled(wagesFilterCheckbox.isChecked());
        abilityFilterValueSpinner.setEnabled(abilityFilterEnabledCheckbox.isChecked());
        abilityAdapter.setEnabled(abilityFilterEnabledCheckbox.isChecked());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // `requestFeature` has to be called before the dialog gets its content, which is why it
        // runs straight after the dialog is created.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_scout_criteria_dialog, container, false);
        unbinder = ButterKnife.bind(this, view);
        setCancelable(true);
        // Each view gets its own Realm instance, which is paired with the `close` in
        // `onDestroyView`.
        realm = Realm.getDefaultInstance();

        String scoutId = getArguments().getString("scout_id");
        scout = realm.where(Scout.class).equalTo("id", scoutId).findFirst();

        // On a missing or deleted scout the method returns before the lists, adapters and
        // listeners are set up, so `applySearchCriteria` and `restoreFilterViews` must not run in
        // that state.
        if (scout == null || !scout.isValid()) {
            dismiss();
            return view;
        }

        applyButton.setTypeface(MyApplication.Fonts.typeface);
        cancelButton.setTypeface(MyApplication.Fonts.typeface);

        // Ages are in descending order, so index 0 (21) is the loosest maximum-age limit and the
        // default when the box is cleared.
        ageValues = new ArrayList<>();
        ageValues.add(21);
        ageValues.add(20);
        ageValues.add(19);
        ageValues.add(18);
        ageValues.add(17);
        ageValues.add(16);

        // For wages and ability, index 0 is 0, the lowest possible minimum.
        wagesValues = new ArrayList<>();
        wagesValues.add(0);
        wagesValues.add(1000);
        wagesValues.add(5000);
        wagesValues.add(10000);
        wagesValues.add(15000);
        wagesValues.add(20000);
        wagesValues.add(25000);
        wagesValues.add(30000);
        wagesValues.add(40000);
        wagesValues.add(50000);
        wagesValues.add(60000);
        wagesValues.add(75000);

        abilityValues = new ArrayList<>();
        abilityValues.add(0);
        abilityValues.add(10);
        abilityValues.add(20);
        abilityValues.add(30);
        abilityValues.add(40);
        abilityValues.add(50);
        abilityValues.add(60);
        abilityValues.add(70);
        abilityValues.add(80);

        ArrayList<String> ageValuesToStrings = new ArrayList<>();
        for(Integer integer : ageValues) {
            ageValuesToStrings.add(NumberFormatter.formatInteger(integer));
        }

        ageAdapter = new ScoutCriteriaSpinnerAdapter(ageValuesToStrings);
        ageFilterValueSpinner.setAdapter(ageAdapter);

        ArrayList<String> abilityValuesToStrings = new ArrayList<>();
        for(Integer integer : abilityValues) {
            abilityValuesToStrings.add(NumberFormatter.formatInteger(integer));
        }

        abilityAdapter = new ScoutCriteriaSpinnerAdapter(abilityValuesToStrings);
        abilityFilterValueSpinner.setAdapter(abilityAdapter);

        ArrayList<String> wagesValuesToStrings = new ArrayList<>();
        for(Integer integer : wagesValues) {
            // Wages are shown formatted as currency, while age and ability are shown as plain
            // integers.
            wagesValuesToStrings.add(NumberFormatter.formatCurrency(integer));
        }

        wagesAdapter = new ScoutCriteriaSpinnerAdapter(wagesValuesToStrings);
        wagesFilterValueSpinner.setAdapter(wagesAdapter);

        ageFilterEnabledCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // By the time the click listener runs, the checkbox has already toggled, so
                // `isChecked` returns the new state.
                ageFilterValueSpinner.setEnabled(ageFilterEnabledCheckbox.isChecked());
                ageAdapter.setEnabled(ageFilterEnabledCheckbox.isChecked());

                if(!ageFilterEnabledCheckbox.isChecked()) {
                    // Clearing the box moves the spinner back to its first entry, so the value
                    // shown no longer reflects the old choice.
                    ageFilterValueSpinner.setSelection(0);
                }
            }
        });

        wagesFilterCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wagesFilterValueSpinner.setEnabled(wagesFilterCheckbox.isChecked());
                wagesAdapter.setEnabled(wagesFilterCheckbox.isChecked());

                if(!wagesFilterCheckbox.isChecked()) {
                    wagesFilterValueSpinner.setSelection(0);
                }
            }
        });

         abilityFilterEnabledCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                abilityFilterValueSpinner.setEnabled(abilityFilterEnabledCheckbox.isChecked());
                abilityAdapter.setEnabled(abilityFilterEnabledCheckbox.isChecked());

                if(!abilityFilterEnabledCheckbox.isChecked()) {
                    abilityFilterValueSpinner.setSelection(0);
                }
            }
        });

        ageFilterTitleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // `performClick` toggles the checkbox and also runs its click listener, so tapping
                // the title behaves exactly like tapping the box.
                ageFilterEnabledCheckbox.performClick();
            }
        });

        wagesFilterTitleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wagesFilterCheckbox.performClick();
            }
        });

        abilityFilterTitleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                abilityFilterEnabledCheckbox.performClick();
            }
        });

        applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The criteria are saved before `dismiss`, while the views and the Realm are still
                // open.
                applySearchCriteria();
                dismiss();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        MessageBuilder
                .from(getActivity(), R.string.scout_name_search_criteria)
                .put("scout_name", scout.getName())
                .into(scoutNameText);

        restoreFilterViews();
        return view;
    }

    @Override
    public void onDestroyView() {
        // The Realm is closed first; after this, `scout` and any other managed object from it are
        // invalid.
        realm.close();
        super.onDestroyView();
        // `unbind` clears the bound views. A second call throws, so this must run only once per
        // view.
        unbinder.unbind();
    }
}
