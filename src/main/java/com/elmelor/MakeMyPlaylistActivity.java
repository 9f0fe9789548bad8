/*
 * A dialog-style screen that asks for a playlist name. Create returns RESULT_OK with the typed
 * text under EXTRA_ALBUM_TITLE and finishes. An empty field shows a Toast and leaves the screen
 * open. Cancel finishes without setting a result, so the caller gets RESULT_CANCELED.
 */
package com.elmelor;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class MakeMyPlaylistActivity extends Activity {

    private TextView promptView;
    private EditText playlistInput;
    private Button createButton;

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String title = playlistInput.getText().toString();
            // The length check is the test that matters. No trimming is done, so a name of only
            // spaces, e.g. "  ", has length 2 and is accepted.
            if (title != null && title.length() > 0)
                setResult(RESULT_OK, new Intent().
                        putExtra("EXTRA_ALBUM_TITLE", title));
            else {
                Toast.makeText(MakeMyPlaylistActivity.this, R.string.empty_field, Toast.LENGTH_LONG).show();
                // Returning before finish() keeps the dialog open so the user can type a name.
                return;
            }

            finish();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_make_playlist);
        // The window spans the full screen width, while its height wraps the content.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);

        promptView = (TextView) findViewById(R.id.prompt);
        playlistInput = (EditText) findViewById(R.id.playlist);
        // The 200 ms delay lets the EditText be attached to its window first; showSoftInput needs
        // an attached view, which it is not yet during onCreate.
        playlistInput.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager)
                        getSystemService(INPUT_METHOD_SERVICE);
                imm.showSoftInput(playlistInput, 0);
            }
        }, 200);
        createButton = (Button) findViewById(R.id.create);
        createButton.setOnClickListener(clickListener);
        Button cancelButton = (Button) findViewById(R.id.cancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // create_playlist's format placeholder is filled with an empty string.
        promptView.setText(String.format(getString(R.string.create_playlist), ""));
    }
}
