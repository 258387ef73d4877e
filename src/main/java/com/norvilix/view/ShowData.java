/*
 * Runs one timed spelling round per level. GenerateQuestion shows a question line, the player
 * types it letter by letter on the KeyBoard views, and a CountDownTimer with 600 ms ticks drives
 * two progress bars and the seconds display. onCreate loads the keyboard and calls startGame,
 * which resets the letter counters, builds the level's question and starts runTime. onClick checks
 * each key against the next expected letter and colours the matching cell. On a full match it adds
 * a bonus to the static LevelManager.CURRENT_SCORE, advances LevelManager.CURRENT_LEVEL and starts
 * the next round. The timer and onClick share t, flagLose and mCountDownTimer, and flagPause mutes
 * sounds created while the activity is paused.
 */
package com.norvilix.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.norvilix.controller.GenerateQuestion;
import com.norvilix.controller.LevelManager;
import com.norvilix.norvilix.R;
import com.norvilix.model.CustomeDialogVolume;
import com.norvilix.model.KeyBoard;
import com.norvilix.model.Level;
import com.norvilix.model.ManagerScore;
import com.norvilix.model.PathSound;
import com.norvilix.model.SoundPlayer;

public class ShowData extends AppCompatActivity implements View.OnClickListener {
    /**
     * Index of the next expected character in the question line; it also counts correct letters
     * and picks the cell to colour.
     */
    int stt;
    GenerateQuestion genQuestion;
    LinearLayout mLinearLayout;
    KeyBoard keyBoard;
    /**
     * Letters typed correctly so far; compared with the trimmed question line to detect a finished
     * answer.
     */
    String lineAnswer = "";
    Activity mActivity;
    LevelManager mlevelManager;/*Khoi tao level*/
    TextView showAnswer;/*view show cau tra loi*/
    TextView score;
    /**
     * Above level 10, counts correct letters after the first ten; the cells for them are offset
     * from getStartPosition().
     */
    int sttC; /*stt cho vung 2*/
    TextView txtView;/* View show thor thi gian*/
    CountDownTimer mCountDownTimer;/*Dem thoi gian*/
    /**
     * Whole 600 ms ticks left, written by the timer and read by onClick for the bonus, so the
     * bonus uses the value from the latest tick.
     */
    int t;/*Thoi gian*/
    ProgressBar processTime;
    ProgressBar processTimeSecond;
    TextView levelType;
    TextView bonus;
    /**
     * True between onPause and onResume; sounds created in that window start with volume off.
     */
    boolean flagPause;
    /**
     * Set when time runs out and set back to false only in onCreate, so after a loss no completed
     * answer scores or advances the level.
     */
    boolean flagLose;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window content out of screenshots and non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_show_data);
        txtView = (TextView) findViewById(R.id.textTime);
        bonus=(TextView)findViewById(R.id.bonusScore);
        levelType=(TextView)findViewById(R.id.levelperfect);
        score=(TextView) findViewById(R.id.score);
        showAnswer=(TextView)findViewById(R.id.showanwer);
        processTime=(ProgressBar)findViewById(R.id.progressbar);
        processTimeSecond=(ProgressBar)findViewById(R.id.progressbarsecond);
        mLinearLayout=(LinearLayout) findViewById(R.id.linequestion);
        mActivity = this;/*Khoi tao activity de cac lop khac su dung*/
        keyBoard = new KeyBoard(this); /*Khoi tao va load ban phim*/
        keyBoard.LoadKeyBoard();
        // The score is static in LevelManager, so it carries over from earlier rounds of this
        // activity.
        score.setText("Score: "+ LevelManager.CURRENT_SCORE);
        lineAnswer = "";
        showAnswer.setText(lineAnswer);/* Cau tra loi ban dau la rong*/
        mlevelManager = new LevelManager();/*Khoi tao level final */
        // startGame needs the views, keyBoard and mlevelManager set up first, since it reads the
        // level list and colours question cells.
        startGame(mlevelManager, LevelManager.CURRENT_LEVEL);
        // The loop bound comes from the id list but indexes the view list, so both lists must have
        // the same length and order.
        int size=keyBoard.getListIdKeyBoard().size();
        /*Set OnClick cho Keyboard*/
        for(int i=0;i<size;i++){
            keyBoard.getlistKeyBoard().get(i).setOnClickListener(this);
        }
        findViewById(R.id.volume).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new CustomeDialogVolume(mActivity).show();
            }
        });
        flagPause=false;
        flagLose=false;
    }
    private void startGame(LevelManager mlvManager, int level) {
        // Both counters restart at zero for each question; onClick relies on them to find the next
        // letter and cell.
        stt = 0;
        sttC = 0;

        // Animation
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.animation_question_next);
        animation.setDuration(600);
        mLinearLayout.setAnimation(animation);
        mLinearLayout.animate();
        // End animation

        createLevel(mlvManager.getListGenLevel().get(level));
        // Clearing runs after createLevel because the cells it clears belong to the new
        // genQuestion.
        clearLayoutQTImage();
    }
    private void createLevel(Level levelView) {
        /*Su dung lop sinh QT*/
        genQuestion = new GenerateQuestion(mActivity);
        genQuestion.showLines(levelView);/*Hien cau hoi tu mang sinh ra*/
        /*Doi mau cho processtime*/
        Drawable drawable = getResources().getDrawable(R.drawable.progressbarsecond_reset);
        processTimeSecond.setProgressDrawable(drawable);
        /*Tiep tuc chay thoi gian*/
        int time = levelView.getTime();
        Drawable drawablebig = getResources().getDrawable(R.drawable.customize_processbar);
        processTime.setProgressDrawable(drawablebig);
        // The main bar spans the ticks before the last five: for time 9000 the max is
        // (9000-3000)/600 = 10, and onTick sets progress t-5.
        processTime.setMax((time - 3000) / 600 );/*Set gia tri cho bar chay va hien thi*/
        processTimeSecond.setMax(4);
        // runTime gets the level's time plus 3; with 9000 the timer runs 9003 ms.
        runTime(time + 3, txtView);
    }
    /*Ham chay thoi gian*/
    private void runTime(int sumtime, final TextView txt) {
        // Each tick maps the remaining milliseconds to t. While t is above 4 the main bar fills in
        // green; from 4 down the second bar fills in red. At t == 1 the round ends as a loss.
        mCountDownTimer = new CountDownTimer(sumtime, 600) {
            @Override
            public void onTick(long l) {
                // The cast applies to l before the division; with 9003 ms left t is 15, with 2400
                // ms left t is 4.
                t = (int) l / 600;
                if (t <= 4) {
                    Drawable drawable = getResources().getDrawable(R.drawable.customize_processbarsecondtime);
                    processTimeSecond.setProgressDrawable(drawable);
                    // With max 4 and progress t-1, the second bar shows 3, 2, 1 as t goes 4, 3, 2.
                    runUpdateProgressBarSecond(t - 1);
                    txt.setTextColor(Color.RED);
                    // When t is 1 the round is lost. flagLose blocks any later completed answer
                    // from scoring, and the countdown stops before the clock sound plays.
                    if (t == 1) {
                        // Cham dung
                        flagLose = true;
                        CustomeDialogCompelete customeDialogCompelete = new CustomeDialogCompelete(mActivity);
                        customeDialogCompelete.setCanceledOnTouchOutside(false);
                        customeDialogCompelete.show();
                        setSoundFail();
                        txt.setText("0");
                        cancel();
                        return;
                    }
                } else {
                    // t-5 reaches 10 at t = 15, so with time 9000 the first tick shows a full main
                    // bar.
                    runUpdateProgressBar(t - 5);
                    txt.setTextColor(Color.GREEN);
                }
                setSoundTimeMinute();
                // The display shows one less than t, so t = 15 shows 14; the loss branch writes 0
                // itself and returns before this line.
                txt.setText("" + (t - 1));
            }

            // Left empty: the loss is handled on the t == 1 tick, which cancels the timer.
            @Override
            public void onFinish() {

            }
        };
        mCountDownTimer.start();
    }
    /**
     * A new SoundPlayer is made per call, and its volume follows flagPause at the moment of the
     * call.
     */
    private void setSoundFail() {
        final SoundPlayer soundPlayer=new SoundPlayer(mActivity,"fail.mp3");
        if(flagPause){
            soundPlayer.setOffVolume();
        }
        else{
            soundPlayer.setOnVolume();
        }
        soundPlayer.startMedia();
    }
    private void setSoundTimeMinute() {
        final SoundPlayer soundPlayer=new SoundPlayer(mActivity,"clock_minute.wav");
        if(flagPause){
            soundPlayer.setOffVolume();
        }
        else{
            soundPlayer.setOnVolume();
        }
        soundPlayer.startMedia();
    }
    /**
     * The update is posted to the view's message queue so that setProgress runs on the UI thread.
     */
    private void runUpdateProgressBar(final int time) {
        processTime.post(new Runnable() {
            @Override
            public void run() {
                processTime.setProgress(time);
            }
        });
    }
    /**
     * Posted through processTime's queue, but the Runnable updates processTimeSecond.
     */
    private void runUpdateProgressBarSecond(final int time) {
        processTime.post(new Runnable() {
            @Override
            public void run() {
                processTimeSecond.setProgress(time);
            }
        });
    }

    /**
     * Finds which keyboard index was clicked by view id, then compares that key's letter with the
     * question character at stt. A correct key appends the letter, turns its cell green and
     * advances the counters. A wrong key turns the current cell red and leaves the counters
     * unchanged, so the same position is tried again.
     */
    @Override
    public void onClick(View view) {
        int size=keyBoard.getListIdKeyBoard().size();
        SoundPlayer soundPlayer=new SoundPlayer(mActivity,PathSound.KEYBOARD_CLICK_PATH);
        SoundPlayer player=new SoundPlayer(mActivity,"correct.mp3");
        for(int i=0;i<size;i++){
            if( view.getId() == keyBoard.getListIdKeyBoard().get(i)){
                // The click sound plays for every key, including the last one in the list, which
                // does nothing else.
                soundPlayer.startMedia();//Mo nhac khi nhan nut
                /*Phim cuoi cung khong xu ly*/
                if(i==size-1){
                }
                else{
                    String line=genQuestion.getLineQuestion();
                    Level levelView = mlevelManager.getListGenLevel().get(LevelManager.CURRENT_LEVEL);
                    int level=levelView.getLevel();
                    /*xu ly neu bam dung nut*/
                    if(stt<line.length() && (line.charAt(stt)+"").compareTo(keyBoard.getListAlphabelKeyboard().get(i))==0){
                        lineAnswer+=keyBoard.getListAlphabelKeyboard().get(i);/*Cau tra loi cap nhat*/
                        showAnswer.setText(lineAnswer);
                        // Up to level 10 the cells start at getStartPosition(). Above it, the
                        // first ten letters go in cells 0 to 9 and later ones continue from
                        // getStartPosition() using sttC.
                        if(level<=10){
                            genQuestion.getLayoutQuestion().getListImageViewAlphabe().get(genQuestion.getStartPosition()+stt).setBackgroundColor(Color.GREEN);
                            stt++;
                        }
                        else{
                            if(stt<10){
                                genQuestion.getLayoutQuestion().getListImageViewAlphabe().get(stt).setBackgroundColor(Color.GREEN);
                                stt++;
                            }
                            else{
                                genQuestion.getLayoutQuestion().getListImageViewAlphabe().get(genQuestion.getStartPosition()+sttC).setBackgroundColor(Color.GREEN);
                                sttC++;
                                stt++;
                            }
                        }
                        // flagLose makes a completion after a timeout count for nothing, even when
                        // the last letter is correct.
                        if(!flagLose && lineAnswer.trim().compareTo(genQuestion.getLineQuestion().trim())==0){
                            // Chay am thanh true
                            player.startMedia();
                            /*Tinh bonus bang cach trong Class ManagerScore*/
                            ManagerScore mScore = new ManagerScore();

                            // The bonus inputs are the ticks left t and the level's max time and
                            // priority; the amount shown and added is that bonus plus 100.
                            mScore.setText(levelType, t, getMaxtime(level), getPriority(level));
                            bonus.setText("+" + (mScore.getBonus(t, getMaxtime(level), getPriority(level)) + 100));
                            setEffect(bonus, mScore);
                            setEffect(levelType, mScore);
                            LevelManager.CURRENT_SCORE += mScore.getBonus(t, getMaxtime(level), getPriority(level)) + 100;
                            score.setText("Score: "+LevelManager.CURRENT_SCORE);
                            lineAnswer="";
                            showAnswer.setText(lineAnswer);/*reset cho cau tra loi tiep tuc*/
                            // The round timer stops first so that a later tick cannot end the next
                            // level as a loss.
                            mCountDownTimer.cancel();
                            LevelManager.CURRENT_LEVEL++;
                            // After the last level the completion dialog is shown and no new round
                            // starts.
                            if(LevelManager.CURRENT_LEVEL == LevelManager.MAX_LEVEL){
                                CustomeDialogCompelete dialog=new CustomeDialogCompelete(mActivity);
                                dialog.setCanceledOnTouchOutside(false);
                                dialog.show();
                            }
                            else{
                                // The next level is started when a short 200 ms timer finishes
                                // rather than called directly. It is kept in mCountDownTimer so
                                // that leaving the game cancels it too.
                                mCountDownTimer = new CountDownTimer(200, 100) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                    }

                                    @Override
                                    public void onFinish() {
                                        // CURRENT_LEVEL was already incremented, so this starts
                                        // the next level's question and timer.
                                        startGame(mlevelManager, LevelManager.CURRENT_LEVEL);
                                    }
                                };
                                mCountDownTimer.start();
                            }
                        }
                    }
                    /* Xu ly neu bam sai o day*/
                    else{
                        if(level<=10){
                            genQuestion.getLayoutQuestion().getListImageViewAlphabe().get(genQuestion.getStartPosition()+stt).setBackgroundColor(Color.RED);
                        }
                        else{
                            if(stt<10){
                                genQuestion.getLayoutQuestion().getListImageViewAlphabe().get(stt).setBackgroundColor(Color.RED);
                            }
                            else{
                                genQuestion.getLayoutQuestion().getListImageViewAlphabe().get(genQuestion.getStartPosition()+sttC).setBackgroundColor(Color.RED);
                            }
                        }
                    }
                }
                break;
            }
        }
    }
    private void changeKeyBoard(){/*thay doi ban phim sau 4 level*/
        // Rebuilds and reloads the keyboard when the current level is a multiple of 4, including
        // level 0.
        if (LevelManager.CURRENT_LEVEL % 4 == 0) {
            keyBoard = new KeyBoard(this);
            keyBoard.LoadKeyBoard();
        }
    }
    private void clearLayoutQTImage(){
        // Resets the first 20 question cells, so the layout must hold at least 20.
        for(int i=0;i<20;i++){
            genQuestion.getLayoutQuestion().getListImageViewAlphabe().get(i).setBackgroundColor(Color.TRANSPARENT);
        }
    }
    @Override
    protected void onResume() {
        super.onResume();/*Hai ham pause and resume cho nhac*/
        flagPause=false;
    }

    @Override
    public void onBackPressed() {
        // The timer is cancelled before leaving so its ticks stop playing sounds and showing
        // dialogs.
        mCountDownTimer.cancel();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // mCountDownTimer holds either the round timer or the 200 ms delay, and whichever is
        // current is cancelled here.
        mCountDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        flagPause=true;
    }
    /**
     * Shows the view, lets ManagerScore colour it, then runs the fade sequence.
     */
    void setEffect(final TextView tvEffect, ManagerScore mScore) {
        tvEffect.setVisibility(View.VISIBLE);
        mScore.setColor(tvEffect);
        setAnimation(tvEffect);
    }


    /**
     * Fades the view in, then fades it out when that ends and sets it to GONE, so a bonus label
     * shows briefly and then takes no space.
     */
    void setAnimation(final TextView txtView) {
            /**
             * Apply AlphaAnimation on TextView
             */
            Animation aAnm = AnimationUtils.loadAnimation(getApplicationContext(),
                    android.R.anim.fade_in);
            txtView.startAnimation(aAnm);

            /* Set an AnimationListener to every animation */
            aAnm.setAnimationListener(new Animation.AnimationListener() {

                /* When Animation Starts */
                @Override
                public void onAnimationStart(Animation animation) {

                }

                /* When Animation Ends */
                @Override
                public void onAnimationEnd(Animation animation) {

                    /**
                     * call another animation on textview
                     */
                    Animation cAnm = AnimationUtils.loadAnimation(getApplicationContext(),
                            android.R.anim.fade_out);
                    txtView.startAnimation(cAnm);
                    cAnm.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            txtView.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }

    /**
     * Maps the level number to a priority for ManagerScore in bands: levels 1-3 give 1, 4-6 give
     * 2, up to 14-15 giving 6; any level above 15 gives 0.
     */
    int getPriority(int level) {
        if(level <= 3 ) return 1;
        if(level <= 6) return 2;
        if(level <= 8) return 3;
        if(level <= 10) return 4;
        if(level <= 13) return 5;
        if(level <= 15) return 6;
        return 0;
    }

    /**
     * Uses the same bands as getPriority to give the max time passed to ManagerScore: level 5
     * gives 15, level 12 gives 20, and above 15 gives 0.
     */
    int getMaxtime(int level){
        if(level <= 3) return 12;
        if(level <= 6) return 15;
        if(level <= 8) return 16;
        if(level <= 10) return 18;
        if(level <= 13) return 20;
        if(level <= 15) return 25;
        return 0;
    }
}
