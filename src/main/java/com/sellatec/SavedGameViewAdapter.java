/*
 * Shows saved games in a list, one row each, filling the row with the game's name, file size,
 * nation flag, player count, money and week and year through string resources. Loading and
 * deleting are passed to the listener. A tap on the load button hands the game straight to it. The
 * delete icon first asks for confirmation, then runs a background task that calls the listener's
 * delete method on a worker thread and its deleted method back on the UI thread. The adapter only
 * reads the list it was given.
 */
package com.sellatec;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.phrase.Phrase;
import com.squareup.picasso.Picasso;

import java.util.List;

import utilities.Utility;

import views.FontTextView;

public class SavedGameViewAdapter extends BaseAdapter {

	/**
	 * The caller's list is used directly by position; getCount and getView read it on every call.
	 */
	List<SavedGame> savedGames;
	SavedGameListListener listener;

	public SavedGameViewAdapter(List<SavedGame> savedGames, SavedGameListListener listener) {
		this.savedGames = savedGames;
		this.listener = listener;
	}

	@Override
	public int getCount() {
		return savedGames.size();
	}

	@Override
	public Object getItem(int i) {
		return savedGames.get(i);
	}

	@Override
	public long getItemId(int i) {
		// The row id is just the position, so ids shift when items before a row are removed.
		return i;
	}

	@Override
	public View getView(final int i, View view, final ViewGroup parent) {
		final ViewHolder viewHolder;
		final SavedGame savedGame = savedGames.get(i);
		// A fresh row is inflated and its holder stored as the tag. A recycled row reuses the
		// holder from its tag, so the view lookups run once per row view.
		if (view == null) {
			view = LayoutInflater.from(parent.getContext())
					.inflate(R.layout.savedgame_record, parent, false);
			viewHolder = new ViewHolder(view);
			view.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) view.getTag();
		}
		// INVISIBLE rather than GONE keeps the icon's space, so rows line up. Default saves get no
		// reachable delete action here.
		viewHolder.deleteImage.setVisibility(savedGame.isDefault() ? View.INVISIBLE : View.VISIBLE);
		Phrase.from(parent.getContext(), R.string.loadgame_filesize)
				.put("file_size", Utility.getFileSizeAsString(savedGame.getSize()))
				.into(viewHolder.fileSizeText);
		Phrase.from(parent.getContext(), R.string.loadgame_filename)
				.put("file_name", savedGame.getName())
				.into(viewHolder.nameText);
		Phrase.from(parent.getContext(), R.string.loadgame_money)
				.put("game_money", Utility.getIntAsSuffixedCurrency(savedGame.getMoney()))
				.into(viewHolder.moneyText);
		// The plural form is chosen by the player count, for example 1 picks the singular string
		// and 3 the plural one. The count is also inserted as text.
		Phrase.fromPlural(parent.getContext(), R.plurals.clubinfo_clients, savedGame.getPlayerNum())
				.put("client_num", Utility.toString(savedGame.getPlayerNum()))
				.into(viewHolder.playersText);
		Phrase.from(parent.getContext(), R.string.banner_gameweek)
				.put("game_week", savedGame.getGameweek())
				.put("game_year", Utility.getDateString(savedGame.getYear()))
				.into(viewHolder.gameDateText);

		// Nation Flag
		Picasso.with(parent.getContext()).load(savedGame.getNation().getFlagDrawable()).into(viewHolder.nationFlagImage);

		// Listeners are set again on every bind, so a recycled row acts on the game it now shows,
		// not the one it showed before.
		viewHolder.loadGameButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				listener.onSavedGameLoad(savedGame);
			}
		});

		viewHolder.deleteImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Deletion starts only from the dialog's Yes button; No just closes the dialog.
				final AlertDialog.Builder alertDialog = new AlertDialog.Builder(parent.getContext())
						.setTitle("Delete Saved Game")
						.setMessage("Do you wish to delete this game?")
						.setIcon(R.drawable.ic_delete_forever)
						.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialogInterface, int i) {
								// A new task is made per deletion, since an AsyncTask instance can
								// be executed only once.
								DeleteGameAsync deleteGameAsync = new DeleteGameAsync(parent.getContext());
								deleteGameAsync.execute(savedGame);
							}
						})
						.setNegativeButton("No", null);
				alertDialog.show();
			}
		});

		return view;
	}

	static class ViewHolder {

		// Save game info
		@BindView(R.id.savedgame_filename_textview)
		FontTextView nameText;
		@BindView(R.id.savedgame_nation_flag)
		ImageView nationFlagImage;
		@BindView(R.id.savedgame_filesize_textview)
		FontTextView fileSizeText;

		// Manager stats
		@BindView(R.id.savedgame_players_textview)
		FontTextView playersText;
		@BindView(R.id.savedgame_money_textview)
		FontTextView moneyText;
		@BindView(R.id.savedgame_gamedate_textview)
		FontTextView gameDateText;

		// Actions
		@BindView(R.id.savedgame_delete_image)
		ImageView deleteImage;
		@BindView(R.id.savedgame_load_button)
		ImageView loadGameButton;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

	public interface SavedGameListListener {
		void onSavedGameLoad(SavedGame savedGame);

		void onSavedGameDelete(SavedGame savedGame);

		void onSavedGameDeleted();
	}

	/**
	 * Runs one deletion behind a blocking spinner. onPreExecute shows the spinner on the UI
	 * thread, doInBackground deletes through the listener on a worker thread, and onPostExecute
	 * dismisses the spinner and tells the listener the deletion is done.
	 */
	private class DeleteGameAsync extends AsyncTask<SavedGame, Void, Void> {

		Context context;
		ProgressDialog dialog;

		public DeleteGameAsync(Context context) {
			this.context = context;
		}

		@Override
		protected Void doInBackground(SavedGame... savedGames) {
			// Only the first game is used; the delete handler passes exactly one.
			listener.onSavedGameDelete(savedGames[0]);
			return null;
		}

		@Override
		protected void onPostExecute(Void aVoid) {
			super.onPostExecute(aVoid);
			// dialog was created in onPreExecute, which AsyncTask runs before this method.
			dialog.dismiss();
			listener.onSavedGameDeleted();
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			dialog = new ProgressDialog(context);
			dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			dialog.setMessage(context.getString(R.string.deleting_saved_game));
			// Neither back nor an outside tap can close the spinner, so it stays up until
			// onPostExecute.
			dialog.setCancelable(false);
			dialog.setCanceledOnTouchOutside(false);
			dialog.show();
		}

		@Override
		protected void onProgressUpdate(Void... values) {
			super.onProgressUpdate(values);
		}
	}
}
