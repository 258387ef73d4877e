/*
 * Robolectric unit tests pin the game's fixed rules: the rating text ManagerScore writes matches
 * the bonus it grants, Level centres each row in its cells, LevelManager builds the level list,
 * and SaveScore reads and replaces its stored best.
 */
package com.norvilix.model;

import android.widget.TextView;

import com.norvilix.controller.LevelManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void ratingLabelAndBonusUseTheSameBands() {
        ManagerScore score = new ManagerScore();
        // Maps each bonus value to the label setText is expected to write, so that both methods
        // can be checked against each other for every case.
        Map<Integer, String> labels = new HashMap<>();
        labels.put(score.BONUS_MASTER, score.MASTER);
        labels.put(score.BONUS_WONDERFUL, score.WONDERFUL);
        labels.put(score.BONUS_EXCELLENT, score.EXCELLENT);
        labels.put(score.BONUS_VERY_GOOD, score.VERY_GOOD);
        labels.put(score.BONUS_GOOD, score.GOOD);
        labels.put(score.BONUS_NORMAL, score.NORMAL);
        // A bonus of 0 expects the text to stay empty, meaning no rating is shown.
        labels.put(0, "");
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        for (int priority = 0; priority <= 7; priority++) {
            for (int time = 0; time <= 25; time++) {
                // Cleared on each pass so that a case that writes nothing is not judged by the
                // label left from the case before.
                view.setText("");
                score.setText(view, time, 25, priority);
                int bonus = score.getBonus(time, 25, priority);
                assertEquals(labels.get(bonus), view.getText().toString());
                // Priorities 0 and 7 lie outside the rated range 1 to 6 and must earn nothing at
                // any time.
                if (priority < 1 || priority > 6) {
                    assertEquals(0, bonus);
                }
            }
        }
    }

    @Test
    public void rowsAreCentredInTheirRowOfTenCells() {
        for (int level = 2; level <= 20; level++) {
            // Rows of up to 10 pictures are centred in cells 0 to 9, and longer ones in the second
            // row of ten, which starts at cell 10. For example, level 2 gives 4, and level 13
            // gives 10 + (20 - 13) / 2 = 13.
            int expected = level <= 10 ? (10 - level) / 2 : 10 + (20 - level) / 2;
            assertEquals(expected, new Level(level, 0).startShowImagePostion(level));
        }
    }

    @Test
    public void eachLevelHasThreeShorterTimes() {
        ArrayList<Level> levels = new LevelManager().getListGenLevel();
        assertEquals(2, levels.get(0).getLevel());
        // Index 18 holds level 8 at 10000 ms, and the two entries after it hold 8000 and 6000 ms,
        // the three times the test name refers to.
        assertEquals(8, levels.get(18).getLevel());
        assertEquals(10000, levels.get(18).getTime());
        assertEquals(8000, levels.get(19).getTime());
        assertEquals(6000, levels.get(20).getTime());
        assertEquals(19, levels.get(LevelManager.MAX_LEVEL - 1).getLevel());
    }

    @Test
    public void bestScoreIsZeroWithoutFileAndSkipsBlankLines() throws Exception {
        File dir = folder.getRoot();
        SaveScore save = new SaveScore(dir.getPath());
        assertEquals(0, save.readScore());
        // Blank and whitespace-only lines before the number are expected to be skipped when the
        // best score is read from data.m.
        Files.write(new File(dir, "data.m").toPath(), "\n  \n420\n".getBytes());
        assertEquals(420, save.readScore());
        // addScore replaces the stored value rather than keeping the larger one, since the lower
        // 77 reads back after 420.
        save.addScore(77);
        assertEquals(77, save.readScore());
    }
}
