/*
 * These tests drive the ShowData game screen under Robolectric with a paused frame clock and fake
 * media. Each test resets LevelManager's static level and score and builds the activity. It then
 * clicks on-screen keys and steps the clock to check scoring, row timing, the end dialog, the
 * sounds and the volume. Every MediaPlayer shadow is recorded as it is created, so lastPlayed can
 * find the newest player for an asset by matching that asset's offset in the packed resource file.
 */
package com.norvilix.view;

import android.app.Dialog;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.norvilix.controller.GenerateQuestion;
import com.norvilix.controller.LevelManager;
import com.norvilix.model.CustomeDialogVolume;
import com.norvilix.model.Level;
import com.norvilix.model.PathEnviroment;
import com.norvilix.model.SaveScore;
import com.norvilix.norvilix.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShowDataTest {
    /**
     * Holds every player shadow in creation order; lastPlayed relies on that order to return the
     * most recent play of an asset.
     */
    List<ShadowMediaPlayer> players = new ArrayList<>();
    ActivityController<ShowData> controller;
    ShowData activity;

    @Before
    public void setUp() {
        // Static fields outlive a test, so they are reset here; without this, one test's level and
        // score would carry over into the next.
        LevelManager.CURRENT_LEVEL = 0;
        LevelManager.CURRENT_SCORE = 0;
        // Every sound reports a length of 300 ms, so completion and release happen on the
        // simulated clock.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(300, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // A sound is told by where its asset lies in the resource file.
        DataSource.setFileDescriptorTransform((fd, offset) -> "asset@" + offset);
        // Frames run as the clock reaches them, and do not move it on themselves.
        ShadowChoreographer.setPaused(true);
    }

    /**
     * setup runs the activity through create, start and resume, so the first row and its countdown
     * already exist when a test begins.
     */
    void start() {
        controller = Robolectric.buildActivity(ShowData.class).setup();
        activity = controller.get();
    }

    // The clock moves on in steps of 10 ms, so that timers tick as they would on a device.
    void idle(long ms) {
        // Rounds up to whole steps of 10 ms: idle(155) moves the clock 160 ms.
        for (long step = 0; step < ms; step += 10) {
            shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    /**
     * Looks a key up by its resource name, key_a to key_z, built from the lower-cased letter.
     */
    ImageView key(char letter) {
        return activity.findViewById(activity.getResources().getIdentifier(
                "key_" + Character.toLowerCase(letter), "id", activity.getPackageName()));
    }

    String line() {
        return activity.genQuestion.getLineQuestion();
    }

    void answerRow() {
        // Clicks the row's letters in order, as a player who makes no mistakes would.
        for (char letter : line().toCharArray()) {
            key(letter).performClick();
        }
    }

    ImageView cell(int index) {
        return activity.genQuestion.getLayoutQuestion().getListImageViewAlphabe().get(index);
    }

    int cellColor(int index) {
        return ((ColorDrawable) cell(index).getBackground()).getColor();
    }

    String drawableName(ImageView view) {
        // Reads back the resource id the drawable was loaded from and turns it into its entry
        // name, such as icon_a.
        return activity.getResources().getResourceEntryName(shadowOf(view.getDrawable()).getCreatedFromResId());
    }

    String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    int score() {
        // Strips the fixed "Score: " prefix: "Score: 250" gives 250.
        return Integer.parseInt(text(R.id.score).substring("Score: ".length()));
    }

    ShadowMediaPlayer lastPlayed(String asset) throws Exception {
        DataSource source;
        try (AssetFileDescriptor file = activity.getAssets().openFd(asset)) {
            source = DataSource.toDataSource("asset@" + file.getStartOffset());
        }
        // Keeps the last match rather than the first, so the result is the newest play of the
        // asset, or null if the asset never played.
        ShadowMediaPlayer found = null;
        for (ShadowMediaPlayer player : players) {
            if (source.equals(player.getDataSource())) {
                found = player;
            }
        }
        return found;
    }

    @Test
    public void startShowsScoreCountdownFirstRowAndKeyboard() {
        start();
        idle(700);
        assertEquals("Score: 0", text(R.id.score));
        assertTrue(Integer.parseInt(text(R.id.textTime)) > 0);
        // Level 2 shows two pictures from cell 4, each the picture of its letter.
        assertEquals(2, line().length());
        for (int i = 0; i < 2; i++) {
            // Level 2 starts at cell 4, which is (10 - 2) / 2 under the centring rule checked in
            // RulesTest.
            assertEquals("icon_" + Character.toLowerCase(line().charAt(i)), drawableName(cell(4 + i)));
        }
        assertEquals(27, activity.keyBoard.getlistKeyBoard().size());
        for (ImageView key : activity.keyBoard.getlistKeyBoard()) {
            assertTrue(key.hasOnClickListeners());
        }
    }

    @Test
    public void rightKeyAppendsAndTurnsGreenWrongKeyTurnsRed() throws Exception {
        start();
        char first = line().charAt(0);
        // A letter that is certain to differ from the expected one.
        char wrong = first == 'A' ? 'B' : 'A';
        key(wrong).performClick();
        // A wrong key marks the current cell red and adds nothing to the answer.
        assertEquals(Color.RED, cellColor(4));
        assertEquals("", text(R.id.showanwer));
        key(first).performClick();
        assertEquals(Color.GREEN, cellColor(4));
        assertEquals("" + first, text(R.id.showanwer));
        assertNotNull(lastPlayed("keyboard_click.mp3"));
    }

    @Test
    public void eachKeyShowsItsIconAndAnswersWithItsLetter() {
        start();
        // The back key pressed on an empty answer leaves the answer empty.
        activity.findViewById(PathEnviroment.ID_ICON_KEY_BACK).performClick();
        assertEquals("icon_key_back", drawableName(activity.findViewById(PathEnviroment.ID_ICON_KEY_BACK)));
        assertEquals("", text(R.id.showanwer));
        for (char letter = 'A'; letter <= 'Z'; letter++) {
            assertEquals("icon_key_" + Character.toLowerCase(letter), drawableName(key(letter)));
            // Regenerates rows, up to 1000 times, until the first letter is the one under test, so
            // every key gets tried as a right answer.
            for (int tries = 0; tries < 1000 && line().charAt(0) != letter; tries++) {
                activity.genQuestion = new GenerateQuestion(activity);
                activity.genQuestion.showLines(new Level(2, 8000));
            }
            // Clears lineAnswer and sets stt back to 0 before each letter, so the displayed answer
            // holds only that letter.
            activity.lineAnswer = "";
            activity.stt = 0;
            key(letter).performClick();
            assertEquals("" + letter, text(R.id.showanwer));
        }
    }

    @Test
    public void rowsAnsweredInTimeGoOnWithOneCountdownAndVisibleRating() throws Exception {
        start();
        for (int row = 0; row < 12; row++) {
            int before = score();
            idle(1000);
            answerRow();
            // The bonus is read from the screen rather than computed, so the test holds for
            // whatever rating a wait of 1 s earns.
            int bonus = Integer.parseInt(text(R.id.bonusScore).substring(1));
            assertEquals(before + bonus, score());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.levelperfect).getVisibility());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.bonusScore).getVisibility());
            GenerateQuestion done = activity.genQuestion;
            // The finished row stays for at least 150 ms and is replaced within 250 ms of the
            // answer.
            idle(150);
            assertSame(done, activity.genQuestion);
            idle(100);
            assertNotSame(done, activity.genQuestion);
        }
        // Twelve rows answered from level index 0 leave CURRENT_LEVEL at 12.
        assertEquals(12, LevelManager.CURRENT_LEVEL);
        assertNotNull(lastPlayed("correct.mp3"));
        // No row ran out of time, so no end dialog appeared and the game was not lost.
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(activity.flagLose);
    }

    @Test
    public void fastAnswerAtLevelSevenEarnsItsRatingAndBonus() {
        // Index 16 is level 7: 16 / 3 = 5 steps above level 2, consistent with index 18 holding
        // level 8 in RulesTest. An answer after 100 ms is expected to earn WONDERFUL.
        LevelManager.CURRENT_LEVEL = 16;
        start();
        idle(100);
        answerRow();
        assertEquals("WONDERFUL", text(R.id.levelperfect));
        assertEquals("+250", text(R.id.bonusScore));
        // The score started at 0, so it equals the bonus.
        assertEquals(250, score());
    }

    @Test
    public void rowLeftAloneEndsAtZeroWithOneDialogAndFailSound() throws Exception {
        // A non-zero score lets the test see it saved as the best when the game is lost.
        LevelManager.CURRENT_SCORE = 500;
        start();
        // 20 s passes the row's time limit.
        idle(20000);
        assertEquals("0", text(R.id.textTime));
        assertEquals(Color.RED, ((TextView) activity.findViewById(R.id.textTime)).getCurrentTextColor());
        // Exactly one dialog, so running out of time raised it only once.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CustomeDialogCompelete);
        assertNotNull(lastPlayed("fail.mp3"));
        assertEquals("Score: 500", ((TextView) dialog.findViewById(R.id.tvScore)).getText().toString());
        assertEquals("Best: 500", ((TextView) dialog.findViewById(R.id.tvBestScore)).getText().toString());
        assertEquals(500, new SaveScore(activity.getFilesDir().getPath()).readScore());
        // Keys pressed after the loss are expected to change nothing.
        answerRow();
        assertEquals(500, score());
        dialog.findViewById(R.id.btnClose).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void lowerScoreLeavesTheBest() {
        start();
        // A stored best that is higher than the score about to be shown.
        new SaveScore(activity.getFilesDir().getPath()).addScore(900);
        LevelManager.CURRENT_SCORE = 200;
        new CustomeDialogCompelete(activity).show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Best: 900", ((TextView) dialog.findViewById(R.id.tvBestScore)).getText().toString());
        assertEquals(900, new SaveScore(activity.getFilesDir().getPath()).readScore());
    }

    @Test
    public void lastLevelOpensEndDialogAndStartsNoNewRow() {
        // Starts on the last level index, so answering that row ends the game.
        LevelManager.CURRENT_LEVEL = LevelManager.MAX_LEVEL - 1;
        start();
        GenerateQuestion last = activity.genQuestion;
        answerRow();
        idle(1000);
        assertTrue(ShadowDialog.getLatestDialog() instanceof CustomeDialogCompelete);
        // No new row was made after the last one.
        assertSame(last, activity.genQuestion);
    }

    @Test
    public void zIsAskedOverManyRows() {
        start();
        String asked = "";
        // 200 rows at level 10 make 2000 letters, enough that Z, the last letter, is expected to
        // appear.
        for (int row = 0; row < 200; row++) {
            activity.genQuestion = new GenerateQuestion(activity);
            activity.genQuestion.showLines(new Level(10, 11000));
            asked += line();
        }
        assertTrue(asked.contains("Z"));
    }

    @Test
    public void soundsPlayTheirAssetAtZeroVolumeWhilePaused() throws Exception {
        start();
        idle(600);
        ShadowMediaPlayer tick = lastPlayed("clock_minute.wav");
        assertTrue(tick.isReallyPlaying());
        assertEquals(1f, tick.getLeftVolume(), 0);
        // Pausing does not stop the ticks: the next tick is a new player at volume 0.
        controller.pause();
        idle(600);
        ShadowMediaPlayer paused = lastPlayed("clock_minute.wav");
        assertNotSame(tick, paused);
        assertTrue(paused.isReallyPlaying());
        assertEquals(0f, paused.getLeftVolume(), 0);
        // The extra 400 ms pass the 300 ms length set in setUp, so the silent player has completed
        // and released itself.
        idle(400);
        assertEquals(ShadowMediaPlayer.State.END, paused.getState());
    }

    @Test
    public void backFinishesTheGameAndNoLosingDialogFollows() {
        start();
        // Back finishes the screen, and idling past the time limit afterwards must not show the
        // losing dialog.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        idle(20000);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void destroyedGameStartsNoRowAndRaisesNoDialog() {
        start();
        GenerateQuestion done = activity.genQuestion;
        answerRow();
        // Full teardown just after a correct answer; the pending next row must not appear, and no
        // dialog may appear either.
        controller.pause().stop().destroy();
        idle(20000);
        assertSame(done, activity.genQuestion);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void volumeControlOpensDialogWhoseSeekBarSetsMusicVolume() {
        start();
        activity.findViewById(R.id.volume).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CustomeDialogVolume);
        SeekBar seekBar = dialog.findViewById(R.id.seekbar);
        SeekBar.OnSeekBarChangeListener listener = shadowOf(seekBar).getOnSeekBarChangeListener();
        // Calls the listener by hand as a drag would (start, progress 3, stop), and stopping is
        // expected to close the dialog.
        listener.onStartTrackingTouch(seekBar);
        seekBar.setProgress(3);
        listener.onProgressChanged(seekBar, 3, true);
        AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        assertEquals(3, audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        listener.onStopTrackingTouch(seekBar);
        assertFalse(dialog.isShowing());
    }
}
