/*
 * Sets the three bonus text fields of a PlayerBonusViewAdapter.ViewHolder from ids in the row
 * view, each required to exist as a FontTextView. unbind clears them and the holder reference.
 */
package adapters;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.sellatec.R;

import views.FontTextView;

// Generated code from Butter Knife. Do not modify!
public class PlayerBonusViewAdapter$ViewHolder_ViewBinding<T extends PlayerBonusViewAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public PlayerBonusViewAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.bonusNameText = finder.findRequiredViewAsType(source, R.id.bonus_name_text, "field 'bonusNameText'", FontTextView.class);
    target.bonusRelationshipcostText = finder.findRequiredViewAsType(source, R.id.bonus_relationshipcost_text, "field 'bonusRelationshipcostText'", FontTextView.class);
    target.bonusHappinessmodifierText = finder.findRequiredViewAsType(source, R.id.bonus_happinessmodifier_text, "field 'bonusHappinessmodifierText'", FontTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bonusNameText = null;
    target.bonusRelationshipcostText = null;
    target.bonusHappinessmodifierText = null;

    this.target = null;
  }
}
