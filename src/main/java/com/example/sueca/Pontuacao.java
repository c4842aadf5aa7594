/*
 * Scoreboard screen shown between rounds of a four-player trick card game. It keeps the match
 * tally of rounds won by "nós" and "vós" as two rows of up to ten markers, shows a random playing
 * tip, and runs banner and interstitial ads. onCreate reads the sound setting, the in-progress
 * flag and the tally from private files, then sizes and places every view as a fraction of the
 * screen. The continuar button launches Mesa_de_Jogo with request code 1. onActivityResult takes
 * that round's points from the returned intent, adds bonus rounds, animates a result banner whose
 * end action plays a sound, and writes the tally back. The tally is also saved in onPause and
 * onBackPressed as two single bytes in "score_total".
 */
package com.example.sueca;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.util.Random;

import picao.sueca.R;

/**
 * One activity instance owns all the state below; the lifecycle callbacks, the continuar click
 * handler and the two Runnables read and write the same fields, mainly the tallies nos_geral and
 * vos_geral declared near the end of the class.
 */
@SuppressLint("ResourceAsColor") public class Pontuacao extends Activity {

	/**
	 * play_win and play_lose are set while a result is scored and are cleared by volta_acima once
	 * the banner animation ends. continuar_jogo comes from the in-progress file in onCreate and
	 * from the returned intent in onActivityResult.
	 */
	private Boolean continuar_jogo,play_win,play_lose,Partida_em_curso,jogo_em_curso;
	
	AudioManager audioManager;
	
	/**
	 * widht and height are the display size in pixels, read once in onCreate; every size and
	 * position on this screen is computed from them. volume is the SoundPool gain, from 0 to 1.
	 */
	float widht,height,actVolume, maxVolume, volume;
	
    private SoundPool soundPool;
    
    /**
     * Parabens and Perdeu hold the sound IDs returned by SoundPool.load and are passed to
     * playSound and stopSound.
     */
    private int carta_jogada,cartas_retiradas,Parabens,Perdeu;
    Context Jogo_Context;
    
    private Carta Trunfo;
    
    int nos, vos;
	
	/**
	 * Compared with the value read from "jogador_inicia_rodada" to decide whether the interstitial
	 * may be shown.
	 */
	private final int JOGADOR_HUMANO = 0;
	
	private final static String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	
	private ImageView resultado;
	ImageView nos_X, vos_X;
	
	private ImageButton continuar;
	
	private TextView dicas;
	
	/**
	 * Internal-storage file holding a single boolean written with DataOutputStream: sound on or
	 * off.
	 */
	private File mudar_som;

	/**
	 * Starts at 0, so if "jogador_inicia_rodada" cannot be read it equals JOGADOR_HUMANO.
	 */
	private int jogador_inicia = 0;
	InterstitialAd mInterstitialAd ;
	/**
	 * Intent used to launch the table; continuar also saves it as a URI string so that
	 * restoreIntent can rebuild it.
	 */
	public Intent novo_jogo;
	
    /**
     * True from the moment the table is launched until its result comes back. While it is false,
     * onUserLeaveHint is allowed to close this screen.
     */
    private boolean entrou_mesa = false;
    protected AdView adView;
	/**
	 * Time in milliseconds of the last touch or key event, set by onUserInteraction and compared
	 * in onUserLeaveHint.
	 */
	long userInteractionTime = 0;
	
	private final String DICA_1 = "Se for você a iniciar a partida e tiver poucas cartas de um naipe, mas um Ás, arrisque. Há pouca probabilidade de o ver cortado pela outra equipa.";
	private final String DICA_2 = "Não inicie uma jogada com trunfos, a não ser que que tenha uma série deles, incluindo Ás, Sete e Rei. Isto dá a possibilidade ao seu parceiro de passar cartas altas.";
	private final String DICA_3 = "Sempre que uma mão vai para vocês, fruto da carta do seu parceiro, escolha a carta mais alta possível, para a passar logo.";
	private final String DICA_4 = "Não gaste trunfos desnecessáriamente. Se a mão em curso valer poucos pontos, é um trunfo deitado fora. A não ser que seja para iniciar uma estratégia sua, claro.";
	private final String DICA_5 = "Nunca jogue um Sete sem ter a certeza absoluta de que o Ás desse naipe já saiu, ou que um adversário não está de corte ao naipe.";
	private final String DICA_6 = "Mantenha a memória das cartas que saíram. Muitas vezes um Ás está seco (única carta do naipe) na equipa adversária e você pode puxar esse naipe para o seu parceiro cortar.";
	
	public void onStart() {

	    super.onStart();
	}
	
	public void onStop() {

	    super.onStop();
	}
	
    /**
     * The order matters here: the interstitial is created and starts loading first, the sound
     * settings come next, and setContentView must run before any findViewById. The display size
     * must be known before any view is sized.
     */
    protected void onCreate(Bundle savedInstanceState){
    	super.onCreate(savedInstanceState);  
    	
        // Reloading after every close means the next show call has a fresh ad ready, as long as
        // loading succeeded.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/1111111111");

        // Iniciar pedido de anúncios
        requestNewInterstitial();
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });
    	
    	// Se o ficheiro existir, obtém-se a definição da flag
 		Boolean som_def = true;
    	
    	// Obter corrente estado ligado/desligado
 		mudar_som = new File(getFilesDir(), "som");
		
		// If the file is missing or cannot be read, som_def stays true and sound is on.
		if(mudar_som.exists()){
			try{
			    InputStream inputStream = openFileInput("som");
			    DataInputStream jogo_anterior_som = new DataInputStream(inputStream);
			    som_def = jogo_anterior_som.readBoolean();
			    inputStream.close();
			}
			catch(Exception e){
				e.printStackTrace();
			}
		}
    	  	
        // Inicializar o objeto sound manager
        audioManager = (AudioManager)getSystemService(AUDIO_SERVICE);
        actVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        
        if(som_def){
        	// Scales the sound to a quarter of the current music volume. Example: stream at 8 of
        	// 15 gives 8/15 = 0.533, divided by 4 is about 0.133. With sound off the gain is 0, so
        	// sounds still play but are silent.
        	volume = actVolume/maxVolume;
        	volume = volume/4;
        }
        else volume=0;

        
        // Encaminhar volume para o botão volume
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        
        play_win = false;
        play_lose = false;
        
        // Carregar efeitos sonoros
        soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
        Parabens = soundPool.load(this, R.raw.parabens, 1); // ganha
        Perdeu = soundPool.load(this, R.raw.perdeu, 1); // perde

    	// Must come before the findViewById calls below, or they find nothing.
    	setContentView(R.layout.activity_pontuacao);
    	
    	// Reads the boolean from "jogo_em_curso". If the read fails, jogo_em_curso keeps whatever
    	// value it already had.
    	try{
    		// Se o jogo existe, já começou;
			    InputStream inputStream = openFileInput("jogo_em_curso");
			    DataInputStream jogo_anterior = new DataInputStream(inputStream);
			    jogo_em_curso = jogo_anterior.readBoolean();
			    inputStream.close();
    	}
    	catch(Exception e){
    	    e.printStackTrace();
    	}
    	
    	// Detetar primeira passagem no Ecrã de conclusão de jogo
    	if(jogo_em_curso == false){
    		// First time this screen runs for a game: the flag file is replaced with true, so a
    		// later onCreate takes the else branch and sets continuar_jogo to true.
    		File jogo_novo = new File(getFilesDir(), "jogo_em_curso");
    		jogo_novo.delete();
    		continuar_jogo = false;
    		
    		// O jogo começou a partir desta atividade
    		try{
    			FileOutputStream outputStream = openFileOutput("jogo_em_curso",MODE_PRIVATE);
    			DataOutputStream jogo_novo2 = new DataOutputStream(outputStream);
    			jogo_novo2.writeBoolean(true);
    			outputStream.close();
    		}
    		catch(Exception e){
    			e.printStackTrace();	
    		}
    	}
    	else continuar_jogo = true;
    	
    	// Encontrar o ecrã
    	ecra = getWindowManager().getDefaultDisplay(); 
    	// Fills size with the display width and height in pixels, and those become widht and
    	// height.
    	ecra.getSize(size);
    	widht = size.x;
    	height = size.y;
    	
    	// Configurar imagem de resultado da rodada
    	resultado = (ImageView) findViewById(R.id.Resultado);
    	// The banner spans the full width and its height is 0.37 of that. Example: a width of 1080
    	// px gives a height of 399 px.
    	resultado.getLayoutParams().width = (int) widht;
    	resultado.getLayoutParams().height = (int) (resultado.getLayoutParams().width * 0.37);
    	
    	// Pontos NÓS
    	
    	ImageView marcador;
    	
    	// Each marker is 1/27 of the screen width wide. The nós row sits at 6.6/16 of the height
    	// and x steps by 0.5/9 of the width, from 2.7/9 to 7.2/9. Example on 1080×1920: 40 px
    	// wide, y = 792, x = 324, 384, … 864.
    	marcador = (ImageView) findViewById(R.id.Nos1);
    	marcador.getLayoutParams().width = (int) (widht/27);
    	marcador.animate().y((float) (height/16*6.6));
    	marcador.animate().x((float) (widht/9*2.7));
    	marcador = (ImageView) findViewById(R.id.Nos2);
    	marcador.getLayoutParams().width = (int) (widht/27);
    	marcador.animate().y((float) (height/16*6.6));
    	marcador.animate().x((float) (widht/9*3.2));
    	marcador = (ImageView) findViewById(R.id.Nos3);
    	marcador.getLayoutParams().width = (int) (widht/27);
    	marcador.animate().y((float) (height/16*6.6));
    	marcador.animate().x((float) (widht/9*3.7));
    	marcador = (ImageView) findViewById(R.id.Nos4);
    	marcador.getLayoutParams().width = (int) (widht/27);
    	marcador.animate().y((float) (height/16*6.6));
    	marcador.animate().x((float) (widht/9*4.2));
    	marcador = (ImageView) findViewById(R.id.Nos5);
    	marcador.getLayoutParams().width = (int) (widht/27);
    	marcador.animate().y((float) (height/16*6.6));
    	marcador.animate().x((float) (widht/9*4.7));
    	marcador = (ImageView) findViewById(R.id.Nos6);
    	marcador.getLayoutParams().width = (int) (widht/27);
    	marcador.animate().y((float) (height/16*6.6));
    	marcador.animate().x((float) (widht/9*5.2));
    	marcador = (ImageView) findViewById(R.id.Nos7);
    	marcador.getLayoutParams().width = (int) (widht/27);
    	marcador.animate().y((float) (height/16*6.6));
    	marcador.animate().x((float) (widht/9*5.7));
    	marcador = (ImageView) findViewById(R.id.Nos8);
    	marcador.getLayoutParams().width = (int) (widht/27);
    	marcador.animate().y((float) (height/16*6.6));
    	marcador.animate().x((float) (widht/9*6.2));
    	marcador = (ImageView) findViewById(R.id.Nos9);
    	marcador.getLayoutParams().width = (int) (widht/27);
    	marcador.animate().y((float) (height/16*6.6));
    	marcador.animate().x((float) (widht/9*6.7));
    	marcador = (ImageView) findViewById(R.id.Nos10);
    	marcador.getLayoutParams().width = (int) (widht/27);
    	marcador.animate().y((float) (height/16*6.6));
    	marcador.animate().x((float) (widht/9*7.2));
    	
    	// Pontos VÓS

    	marcador = (ImageView) findViewById(R.id.Vos1);
    	// The vós row uses the same x steps one sixteenth of the height lower, at 7.6/16. On 1920
    	// px that is y = 912.
    	marcador.getLayoutParams().width = (int) (widht/27);
    	marcador.animate().y((float) (height/16*7.6));
    	marcador.animate().x((float) (widht/9*2.7));
    	marcador = (ImageView) findViewById(R.id.Vos2);
    	marcador.getLayoutParams().width = (int) (widht/27);
    	marcador.animate().y((float) (height/16*7.6));
    	marcador.animate().x((float) (widht/9*3.2));
    	marcador = (ImageView) findViewById(R.id.Vos3);
    	marcador.getLayoutParams().width = (int) (widht/27);
    	marcador.animate().y((float) (height/16*7.6));
    	marcador.animate().x((float) (widht/9*3.7));
    	marcador = (ImageView) findViewById(R.id.Vos4);
    	marcador.getLayoutParams().width = (int) (widht/27);
    	marcador.animate().y((float) (height/16*7.6));
    	marcador.animate().x((float) (widht/9*4.2));
    	marcador = (ImageView) findViewById(R.id.Vos5);
    	marcador.getLayoutParams().width = (int) (widht/27);
    	marcador.animate().y((float) (height/16*7.6));
    	marcador.animate().x((float) (widht/9*4.7));
    	marcador = (ImageView) findViewById(R.id.Vos6);
    	marcador.getLayoutParams().width = (int) (widht/27);
    	marcador.animate().y((float) (height/16*7.6));
    	marcador.animate().x((float) (widht/9*5.2));
    	marcador = (ImageView) findViewById(R.id.Vos7);
    	marcador.getLayoutParams().width = (int) (widht/27);
    	marcador.animate().y((float) (height/16*7.6));
    	marcador.animate().x((float) (widht/9*5.7));
    	marcador = (ImageView) findViewById(R.id.Vos8);
    	marcador.getLayoutParams().width = (int) (widht/27);
    	marcador.animate().y((float) (height/16*7.6));
    	marcador.animate().x((float) (widht/9*6.2));
    	marcador = (ImageView) findViewById(R.id.Vos9);
    	marcador.getLayoutParams().width = (int) (widht/27);
    	marcador.animate().y((float) (height/16*7.6));
    	marcador.animate().x((float) (widht/9*6.7));
    	marcador = (ImageView) findViewById(R.id.Vos10);
    	marcador.getLayoutParams().width = (int) (widht/27);
    	marcador.animate().y((float) (height/16*7.6));
    	marcador.animate().x((float) (widht/9*7.2));
    	
    	// Botão continuar
    	continuar = (ImageButton) findViewById(R.id.continuar);
    	// The button is 90% of the width and 1.2/16 of the height, centred by x = width/2 −
    	// buttonWidth/2. Example: on 1080 px the button is 972 px wide and x = 54. Its y is 11/14
    	// of the height.
    	continuar.getLayoutParams().width = (int) (widht * 0.9);
    	continuar.getLayoutParams().height = (int) (height/16*1.2);
    	continuar.animate().x((widht/2) - (continuar.getLayoutParams().width / 2));
    	continuar.animate().y(height/14*11);
    	// When this move animation ends, mostra_titulos reveals the earned markers, the button and
    	// the tip. Until then they show in their layout state.
    	continuar.animate().withEndAction(mostra_titulos);
    	
        try{
            // "score_total" holds two bytes written with write(int), so each value read back is 0
            // to 255. If the file is missing, the exception is caught and both tallies stay 0.
            InputStream inputStream = openFileInput("score_total");
            DataInputStream pontos = new DataInputStream(inputStream);
            nos_geral = pontos.read();
            vos_geral = pontos.read();
            inputStream.close();
        }
        catch(Exception e){
            e.printStackTrace();
        }
        
        Random rand = new Random();
        
        // A value from 0 to 5 that picks one of the six tips in the switch below.
        int dica = rand.nextInt(6);
    	
        // Dicas
        dicas = (TextView) findViewById(R.id.dicas);
        dicas.getLayoutParams().width = (int) (widht*0.82);
        dicas.getLayoutParams().height = (int) (height/16*2.5);
        dicas.animate().x((float) (widht/9*0.8));
        dicas.animate().y((float) (height/16*9.4));
        // Lets a tip longer than the fixed-height box scroll inside it.
        dicas.setMovementMethod(new ScrollingMovementMethod());
        
        float actionBarHeight = 0;
        Boolean hasMenuKey = false;

        // Verificar se existe tecla de menu física
        hasMenuKey = ViewConfiguration.get(getBaseContext()).hasPermanentMenuKey();

        // Only without a physical menu key is the theme's action bar height resolved to pixels.
        // Otherwise it stays 0.
        if(!hasMenuKey)
        {
        	TypedValue tv = new TypedValue();
        	if (getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true))
        	{
        		actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data,getResources().getDisplayMetrics());
        	}
        }



        // Proporção do ecrã
        
        float ratio=(height + actionBarHeight)/widht; 
        
        // Encontrar diagonal do ecrã
        DisplayMetrics metrics = new DisplayMetrics();
        // The metrics supply xdpi and ydpi for the diagonal, plus a first pixel size that may
        // leave out system bars.
        this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        
        
        Display display = getWindowManager().getDefaultDisplay();        
        int mWidthPixels = metrics.widthPixels;
        int mHeightPixels = metrics.heightPixels;
        
        //includes window decorations (statusbar bar/menu bar)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH && Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1)
            try {
                // On API 14 to 16 the raw size, including system decorations, is read by
                // reflection. Any failure leaves the metrics values in place.
                mWidthPixels = (Integer) Display.class.getMethod("getRawWidth").invoke(display);
                mHeightPixels = (Integer) Display.class.getMethod("getRawHeight").invoke(display);
            } catch (Exception ignored) {
            }


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
            try {
                Point realSize = new Point();
                // On API 17 and up, getRealSize gives the full physical pixel size. Any failure
                // again keeps the earlier values.
                Display.class.getMethod("getRealSize", Point.class).invoke(display, realSize);
                mWidthPixels = realSize.x;
                mHeightPixels = realSize.y;
            } catch (Exception ignored) {
            }


       // Diagonal in inches from pixels and dpi. Example: 1080×1920 at 480 dpi gives 2.25² + 4² =
       // 21.06, whose square root is about 4.59 inches, so the tip text size is 15.
       double x = Math.pow(mWidthPixels/metrics.xdpi,2);
       double y = Math.pow(mHeightPixels/metrics.ydpi,2);
       double screenInches = Math.sqrt(x+y);
              
       // The tip uses a font bundled in the app's assets.
       Typeface typeFace = Typeface.createFromAsset(getAssets(),"fonts/Calibri.ttf");
       
       dicas.setTypeface(typeFace);

       
        // Text size in sp chosen by band of screen diagonal. Each band includes its upper bound,
        // so exactly 5.0 inches gets 15, not 17.
        if(screenInches <= 3)
        	dicas.setTextSize(6);
        if(screenInches > 3 && screenInches <= 4)
        	dicas.setTextSize(13);
        if(screenInches > 4 && screenInches <= 5)
        	dicas.setTextSize(15);	        	
        if(screenInches > 5 && screenInches <= 6)
        	dicas.setTextSize(17);
        if(screenInches > 6 && screenInches <= 7)
        	dicas.setTextSize(21);
        if(screenInches > 7 && screenInches <= 8)
        	dicas.setTextSize(23);
        if(screenInches > 8 && screenInches <= 9)
        	dicas.setTextSize(30);
        if(screenInches > 9 && screenInches <= 10)
        	dicas.setTextSize(40);
        if(screenInches > 10 )
        	dicas.setTextSize(50);
        
        switch(dica){
        case 0:
        	dicas.setText("Se for você a iniciar a partida e tiver poucas cartas de um naipe, mas um Ás, arrisque. Há pouca probabilidade de o ver cortado pela outra equipa.");
        	break;
        case 1:
        	dicas.setText("Não inicie uma jogada com trunfos, a não ser que que tenha uma série deles, incluindo Ás, Sete e Rei. Isto dá a possibilidade ao seu parceiro de passar cartas altas.");
        	break;
        case 2:
        	dicas.setText("Sempre que uma mão vai para vocês, fruto da carta do seu parceiro, escolha a carta mais alta possível, para a passar logo.");
        	break;
        case 3:
        	dicas.setText("Não gaste trunfos desnecessáriamente. Se a mão em curso valer poucos pontos, é um trunfo deitado fora. A não ser que seja para iniciar uma estratégia sua, claro.");
        	break;
        case 4:
        	dicas.setText("Nunca jogue um Sete sem ter a certeza absoluta de que o Ás desse naipe já saiu, ou que um adversário não está de corte ao naipe.");
        	break;        	
        case 5:
        	dicas.setText("Mantenha a memória das cartas que saíram. Muitas vezes um Ás está seco (única carta do naipe) na equipa adversária e você pode puxar esse naipe para o seu parceiro cortar.");   
        	break;
        }
			
		// The banner stays hidden until volta_acima makes it visible at the end of a result
		// animation.
		resultado.setVisibility(View.INVISIBLE);	
		
		// The banner ad view comes from the layout. It is paused, resumed and destroyed together
		// with this activity.
		adView = (AdView) findViewById(R.id.adView);
        
        // Iniciar publicidade
        startAdvertising(adView);    

	}
	
	public void playSound(int soundID){
		// Plays at the shared gain on both channels, with priority 1, no loop (0) and normal rate
		// (1f).
		soundPool.play(soundID, volume, volume, 1, 0, 1f);
	}
	
	public void stopSound(int soundID){
		soundPool.stop(soundID);
	}
	
	/**
	 * Builds a request with an empty extras bundle for the AdMob adapter. Any exception is
	 * swallowed, so a failed request only leaves the banner empty.
	 */
	private void startAdvertising(AdView adView) {
		try{
		 Bundle extras = new Bundle();
		 AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();

		 adView.loadAd(adRequest);
		}catch (Exception ex){

		}
	}
    
    /**
     * Frees the ad view and the sound pool. No sound can play after this.
     */
    public void onDestroy(){
    	 // Destroy the AdView.
        adView.destroy();
        soundPool.release();
        
    	super.onDestroy();
    }

	/**
	 * Rebuilds the table launch intent from the URI string that continuar saved under
	 * "mesa_de_jogo". It throws URISyntaxException if the stored string cannot be parsed.
	 */
	public Intent restoreIntent() throws URISyntaxException {

	      SharedPreferences mSharedPrefs;
	      
	      mSharedPrefs = getSharedPreferences("com.example.sueca.Pontuacao",MODE_PRIVATE);
	      String intentUri = mSharedPrefs.getString("mesa_de_jogo", "null");  

	      return Intent.getIntentOld(intentUri);

	}
    
    /**
     * Handles the table's result. It chooses the intent to read, updates the in-progress file,
     * then for request code 1 scores the round, redraws the markers, checks for a match win at 10
     * and saves the tally.
     */
    protected void onActivityResult(final int requestCode, final int resultCode,
            final Intent data ) {
		
		Intent intent = null;
		
		// With no result data, the saved launch intent is used instead. That intent was built with
		// no extras, so "continuar" reads false and the points read 0, which scores nothing.
		if(data == null){
			try {
				intent = restoreIntent();
			} catch (URISyntaxException e) {
				e.printStackTrace();
			}
		}	
		else intent = data;

		// With the extra missing, the default false is used, and that clears the match in progress
		// below.
		continuar_jogo = intent.getBooleanExtra("continuar", false);
		
		if(continuar_jogo==false){ // A partida não continua
			
			// Apagar jogo anterior
			File jogo = new File(getFilesDir(), "partida_em_curso");
			// Made writable before deletion, then recreated holding false.
			jogo.setWritable(true);
			jogo.delete();
			
			// Marcar que não há partida em curso
			try{
				FileOutputStream outputStream = openFileOutput("partida_em_curso",MODE_PRIVATE);
				DataOutputStream jogo_novo2 = new DataOutputStream(outputStream);
				jogo_novo2.writeBoolean(false);
				outputStream.close();
			}
			catch(Exception e){
				e.printStackTrace();	
			}
		}
		
		
		
	    // 1 is the request code passed to startActivityForResult in continuar.
	    if (requestCode == 1/*Jogo em curso*/) {
        	   
        	Boolean close = intent.getBooleanExtra("close", false);
        	
        	// finish() only schedules the close. The scoring and saving below still run in this
        	// call.
        	if(close) finish();
        	
        	int nos = intent.getIntExtra("nos", 0);
        	int vos = intent.getIntExtra("vos", 0);
        	
        	// Scoring per round. A win adds 1. The loser having 1 to 29 points adds 1 more (2 in
        	// all). The loser having 0 adds 3 more (4 in all). Example: nós 95, vós 25 gives +2.
        	// Equal points add nothing.
        	if(nos > vos){
        		nos_geral++;
        		// Called after each single increment, so the marker for each new count is revealed
        		// in turn.
        		mostrar_nos();
        		if(vos < 30 && vos > 0){ // Ganhou com adversários abaixo de 30: ponto extra
        			resultado.setImageResource(R.drawable.parabens);
        			resultado.getLayoutParams().width = (int) (widht);
        	    	resultado.setX((widht/2) - (resultado.getLayoutParams().width / 2));
        			// The banner grows to 5× over 800 ms. volta_acima then plays the sound and
        			// shrinks it back.
        			resultado.animate().scaleX(5);
        			resultado.animate().scaleY(5);
        			resultado.animate().setDuration(800);
        			resultado.animate().withEndAction(volta_acima);  
        			nos_geral++;	
        			play_win = true;
            		mostrar_nos();
        		}
        		if(vos == 0){ // Ganhou com adversários sem pontos
        			play_win = true;
        			resultado.setImageResource(R.drawable.parabens_4);
        			resultado.getLayoutParams().width = (int) (widht);
        	    	resultado.setX((widht/2) - (resultado.getLayoutParams().width / 2));
        			resultado.animate().scaleX(5);
        			resultado.animate().scaleY(5);
        			resultado.animate().setDuration(800);
        			resultado.animate().withEndAction(volta_acima);    	        			
        			
        			// Dar 3 pontos
        			for (int dar_triplo = 0; dar_triplo < 3; dar_triplo++){
        				nos_geral++;  
        	    		mostrar_nos();
        			}
        		}
        	}
        	else if(nos < vos){
        		vos_geral++;
        		mostrar_vos();
        		// Mirror of the win case. A loss with 1 to 29 points gives vós 2 rounds, and a
        		// loss with 0 points gives them 4.
        		if(nos < 30 && nos > 0){ // Perdeu com menos de 30: ponto extra para os adversários
        			vos_geral++;
        			play_lose = true;
        			resultado.setImageResource(R.drawable.perdeu);
        			resultado.getLayoutParams().width = (int) (widht);
        	    	resultado.setX((widht/2) - (resultado.getLayoutParams().width / 2));
        			resultado.animate().scaleX(5);
        			resultado.animate().scaleY(5);
        			resultado.animate().setDuration(800);
        			resultado.animate().withEndAction(volta_acima);    
	        		mostrar_vos();	
        		}
        		if(nos == 0){ // Perdeu sem pontos
        			play_lose = true;
        			resultado.setImageResource(R.drawable.perdeu_4);
        			resultado.getLayoutParams().width = (int) (widht);
        	    	resultado.setX((widht/2) - (resultado.getLayoutParams().width / 2));
        			resultado.animate().scaleX(5);
        			resultado.animate().scaleY(5);
        			resultado.animate().setDuration(800);
        			resultado.animate().withEndAction(volta_acima);    	        			
        			// Dar 3 pontos
        			for (int dar_triplo = 0; dar_triplo < 3; dar_triplo++){
        				vos_geral++;  
        	    		mostrar_vos();
        			}
        		}
        	}
        	
        	// Restaurar imagens
        	
        	// Pontos NÓS
        	
        	ImageView marcador;
        	
        	// Sets the same widths and positions as onCreate, so the markers keep their places
        	// after the round.
        	marcador = (ImageView) findViewById(R.id.Nos1);
        	marcador.getLayoutParams().width = (int) (widht/27);
        	marcador.animate().y((float) (height/16*6.6));
        	marcador.animate().x((float) (widht/9*2.7));
        	marcador = (ImageView) findViewById(R.id.Nos2);
        	marcador.getLayoutParams().width = (int) (widht/27);
        	marcador.animate().y((float) (height/16*6.6));
        	marcador.animate().x((float) (widht/9*3.2));
        	marcador = (ImageView) findViewById(R.id.Nos3);
        	marcador.getLayoutParams().width = (int) (widht/27);
        	marcador.animate().y((float) (height/16*6.6));
        	marcador.animate().x((float) (widht/9*3.7));
        	marcador = (ImageView) findViewById(R.id.Nos4);
        	marcador.getLayoutParams().width = (int) (widht/27);
        	marcador.animate().y((float) (height/16*6.6));
        	marcador.animate().x((float) (widht/9*4.2));
        	marcador = (ImageView) findViewById(R.id.Nos5);
        	marcador.getLayoutParams().width = (int) (widht/27);
        	marcador.animate().y((float) (height/16*6.6));
        	marcador.animate().x((float) (widht/9*4.7));
        	marcador = (ImageView) findViewById(R.id.Nos6);
        	marcador.getLayoutParams().width = (int) (widht/27);
        	marcador.animate().y((float) (height/16*6.6));
        	marcador.animate().x((float) (widht/9*5.2));
        	marcador = (ImageView) findViewById(R.id.Nos7);
        	marcador.getLayoutParams().width = (int) (widht/27);
        	marcador.animate().y((float) (height/16*6.6));
        	marcador.animate().x((float) (widht/9*5.7));
        	marcador = (ImageView) findViewById(R.id.Nos8);
        	marcador.getLayoutParams().width = (int) (widht/27);
        	marcador.animate().y((float) (height/16*6.6));
        	marcador.animate().x((float) (widht/9*6.2));
        	marcador = (ImageView) findViewById(R.id.Nos9);
        	marcador.getLayoutParams().width = (int) (widht/27);
        	marcador.animate().y((float) (height/16*6.6));
        	marcador.animate().x((float) (widht/9*6.7));
        	marcador = (ImageView) findViewById(R.id.Nos10);
        	marcador.getLayoutParams().width = (int) (widht/27);
        	marcador.animate().y((float) (height/16*6.6));
        	marcador.animate().x((float) (widht/9*7.2));
        	
        	// Pontos VÓS

        	marcador = (ImageView) findViewById(R.id.Vos1);
        	marcador.getLayoutParams().width = (int) (widht/27);
        	marcador.animate().y((float) (height/16*7.6));
        	marcador.animate().x((float) (widht/9*2.7));
        	marcador = (ImageView) findViewById(R.id.Vos2);
        	marcador.getLayoutParams().width = (int) (widht/27);
        	marcador.animate().y((float) (height/16*7.6));
        	marcador.animate().x((float) (widht/9*3.2));
        	marcador = (ImageView) findViewById(R.id.Vos3);
        	marcador.getLayoutParams().width = (int) (widht/27);
        	marcador.animate().y((float) (height/16*7.6));
        	marcador.animate().x((float) (widht/9*3.7));
        	marcador = (ImageView) findViewById(R.id.Vos4);
        	marcador.getLayoutParams().width = (int) (widht/27);
        	marcador.animate().y((float) (height/16*7.6));
        	marcador.animate().x((float) (widht/9*4.2));
        	marcador = (ImageView) findViewById(R.id.Vos5);
        	marcador.getLayoutParams().width = (int) (widht/27);
        	marcador.animate().y((float) (height/16*7.6));
        	marcador.animate().x((float) (widht/9*4.7));
        	marcador = (ImageView) findViewById(R.id.Vos6);
        	marcador.getLayoutParams().width = (int) (widht/27);
        	marcador.animate().y((float) (height/16*7.6));
        	marcador.animate().x((float) (widht/9*5.2));
        	marcador = (ImageView) findViewById(R.id.Vos7);
        	marcador.getLayoutParams().width = (int) (widht/27);
        	marcador.animate().y((float) (height/16*7.6));
        	marcador.animate().x((float) (widht/9*5.7));
        	marcador = (ImageView) findViewById(R.id.Vos8);
        	marcador.getLayoutParams().width = (int) (widht/27);
        	marcador.animate().y((float) (height/16*7.6));
        	marcador.animate().x((float) (widht/9*6.2));
        	marcador = (ImageView) findViewById(R.id.Vos9);
        	marcador.getLayoutParams().width = (int) (widht/27);
        	marcador.animate().y((float) (height/16*7.6));
        	marcador.animate().x((float) (widht/9*6.7));
        	marcador = (ImageView) findViewById(R.id.Vos10);
        	marcador.getLayoutParams().width = (int) (widht/27);
        	marcador.animate().y((float) (height/16*7.6));
        	marcador.animate().x((float) (widht/9*7.2));
        	
        	// Botão continuar
        	continuar.animate().x((widht/2) - (continuar.getLayoutParams().width / 2));
        	continuar.animate().y(height/14*11);
        	

	        // Reaching 10 rounds replaces any round banner with the match result. With a tally at
	        // 10, the next tap on continuar ends the screen instead of starting a round.
	        if(nos_geral >= 10){
				play_win = true;
	        	resultado.setImageResource(R.drawable.ganhou_jogo);
    			resultado.getLayoutParams().width = (int) (widht);
    	    	resultado.setX((widht/2) - (resultado.getLayoutParams().width / 2));
    			resultado.animate().scaleX(5);
    			resultado.animate().scaleY(5);
    			resultado.animate().setDuration(800);
    			resultado.animate().withEndAction(volta_acima);
	        }
	        
	        if(vos_geral >= 10){
	        	play_lose = true;
	        	resultado.setImageResource(R.drawable.perdeu_jogo);
    			resultado.getLayoutParams().width = (int) (widht);
    	    	resultado.setX((widht/2) - (resultado.getLayoutParams().width / 2));
    			resultado.animate().scaleX(5);
    			resultado.animate().scaleY(5);
    			resultado.animate().setDuration(800);
    			resultado.animate().withEndAction(volta_acima);
	        }

	    	// The launch intent is no longer needed once the result is in.
	    	novo_jogo = null;
	        
	    	// Guardar novo score
	    	File pontos = new File(getFilesDir(), "score_total");
	    	pontos.delete();
	
	    	try{
	    		FileOutputStream outputStream = openFileOutput("score_total",MODE_PRIVATE);
	    		DataOutputStream pontos_novo = new DataOutputStream(outputStream);
	    		pontos_novo.write(nos_geral);
	    		pontos_novo.write(vos_geral);
	    		outputStream.close();
	    	}
	    	catch(Exception e){
	    		e.printStackTrace();	    	  
	    	}	        
        }
	    
	    // The table has returned, so onUserLeaveHint may close this screen again.
	    entrou_mesa = false;

	}
    
    /**
     * Saves the tally whenever the screen goes to the background, so a later onCreate can restore
     * it. The ad is paused before the superclass call.
     */
    @Override 
    public void onPause() {
    	
    	File pontos = new File(getFilesDir(), "score_total");
    	pontos.delete();

    	try{
    		FileOutputStream outputStream = openFileOutput("score_total",MODE_PRIVATE);
    		DataOutputStream pontos_novo = new DataOutputStream(outputStream);
    		pontos_novo.write(nos_geral);
    		pontos_novo.write(vos_geral);
    		outputStream.close();
    	}
    	catch(Exception e){
    		e.printStackTrace();	    	  
    	}
    	
        adView.pause();
    	super.onPause();
    }
    
    @Override
    public void onResume() {
        super.onResume();
        adView.resume();
    	continuar.setEnabled(true);
    	continuar.setImageResource(R.drawable.continuar_botao_pontuacao);
    }

    /**
     * Leaving by Back saves the tally, writes true to "jogo_existe", and closes without setting a
     * result.
     */
    public void onBackPressed() {
    	
    	File pontos = new File(getFilesDir(), "score_total");
    	pontos.delete();
    	
    	
    	try{
    		FileOutputStream outputStream = openFileOutput("score_total",MODE_PRIVATE);
    		DataOutputStream pontos_novo = new DataOutputStream(outputStream);
    		pontos_novo.write(nos_geral);
    		pontos_novo.write(vos_geral);
    		outputStream.close();
    	}
    	catch(Exception e){
    		e.printStackTrace();	    	  
    	}
    	
    	// Marcar que existe um jogo guardado
    	
    	File jogo = new File(getFilesDir(), "jogo_existe");
    	jogo.delete();
    	
    	try{
    		FileOutputStream outputStream = openFileOutput("jogo_existe",MODE_PRIVATE);
    		DataOutputStream jogo_novo = new DataOutputStream(outputStream);
    		jogo_novo.writeBoolean(true);
    		outputStream.close();
    	}
    	catch(Exception e){
    		e.printStackTrace();	
    	}
    	
    	finish();
    	
    }
    
    /**
     * Reveals only the marker matching the current count. Example: nos_geral 3 shows Nos3. Counts
     * of 0 or above 10 match no case, leave nos_X null and are stopped by the range check.
     */
    public void mostrar_nos(){
    	
    	nos_X = null;
    	
    	switch(nos_geral){
    	
    	case 1:
        	nos_X = (ImageView) findViewById(R.id.Nos1);
    		break;
    	case 2:
    		nos_X = (ImageView) findViewById(R.id.Nos2);
    		break;
    	case 3:
    		nos_X = (ImageView) findViewById(R.id.Nos3);
    		break;
    	case 4:
    		nos_X = (ImageView) findViewById(R.id.Nos4);
    		break;
    	case 5:
    		nos_X = (ImageView) findViewById(R.id.Nos5);
    		break;
    	case 6:
    		nos_X = (ImageView) findViewById(R.id.Nos6);
    		break;
    	case 7:
    		nos_X = (ImageView) findViewById(R.id.Nos7);
    		break;
    	case 8:
    		nos_X = (ImageView) findViewById(R.id.Nos8);
    		break;
    	case 9:
    		nos_X = (ImageView) findViewById(R.id.Nos9);
    		break;
    	case 10:
    		nos_X = (ImageView) findViewById(R.id.Nos10);
    		break;
    	}
    	
    	if(nos_geral>0 && nos_geral <11) nos_X.setVisibility(View.VISIBLE);
    }
    
    /**
     * Same as mostrar_nos for the vós row.
     */
    public void mostrar_vos(){
    	
    	vos_X = null;
    	
    	switch(vos_geral){
    	
    	case 1:
        	vos_X = (ImageView) findViewById(R.id.Vos1);
    		break;
    	case 2:
    		vos_X = (ImageView) findViewById(R.id.Vos2);
    		break;
    	case 3:
    		vos_X = (ImageView) findViewById(R.id.Vos3);
    		break;
    	case 4:
    		vos_X = (ImageView) findViewById(R.id.Vos4);
    		break;
    	case 5:
    		vos_X = (ImageView) findViewById(R.id.Vos5);
    		break;
    	case 6:
    		vos_X = (ImageView) findViewById(R.id.Vos6);
    		break;
    	case 7:
    		vos_X = (ImageView) findViewById(R.id.Vos7);
    		break;
    	case 8:
    		vos_X = (ImageView) findViewById(R.id.Vos8);
    		break;
    	case 9:
    		vos_X = (ImageView) findViewById(R.id.Vos9);
    		break;
    	case 10:
    		vos_X = (ImageView) findViewById(R.id.Vos10);
    		break;
    	}
    	
    	if(vos_geral>0 && vos_geral <11) vos_X.setVisibility(View.VISIBLE);
    }
    
	/**
	 * End action of the button's first animation. It reveals markers 1 through nos_geral and 1
	 * through vos_geral, with the loop capping both at 10, then shows the button and the tip.
	 * Example: nos_geral 2, vos_geral 4 shows Nos1–Nos2 and Vos1–Vos4.
	 */
	Runnable mostra_titulos = new Runnable() {
		public void run() {
			
	    	for (int i=0; i<10; i++){ 	 
	    	
	    	    	
	    		if(i < nos_geral){
		    		switch(i+1){
		    		case 1:
		    	        nos_X = (ImageView) findViewById(R.id.Nos1);
		    			break;
		    		case 2:
		    			nos_X = (ImageView) findViewById(R.id.Nos2);
		    			break;
		    		case 3:
		    			nos_X = (ImageView) findViewById(R.id.Nos3);
		    			break;
		    		case 4:
		    			nos_X = (ImageView) findViewById(R.id.Nos4);
		    			break;
		    		case 5:
		    			nos_X = (ImageView) findViewById(R.id.Nos5);
		    			break;
		    		case 6:
		    			nos_X = (ImageView) findViewById(R.id.Nos6);
		    			break;
		    		case 7:
		    			nos_X = (ImageView) findViewById(R.id.Nos7);
		    			break;
		    		case 8:
		    			nos_X = (ImageView) findViewById(R.id.Nos8);
		    			break;
		    		case 9:
		    			nos_X = (ImageView) findViewById(R.id.Nos9);
		    			break;
		    		case 10:
		    			nos_X = (ImageView) findViewById(R.id.Nos10);
		    			break;
		    		}   
		    		nos_X.setVisibility(View.VISIBLE);
	    		}
	    		if(i < vos_geral){
		    		switch(i+1){    		
		    		case 1:
			        	vos_X = (ImageView) findViewById(R.id.Vos1);
		    			break;
		    		case 2:
		    			vos_X = (ImageView) findViewById(R.id.Vos2);
		    			break;
		    		case 3:
		    			vos_X = (ImageView) findViewById(R.id.Vos3);
		    			break;
		    		case 4:
		    			vos_X = (ImageView) findViewById(R.id.Vos4);
		    			break;
		    		case 5:
		    			vos_X = (ImageView) findViewById(R.id.Vos5);
		    			break;
		    		case 6:
		    			vos_X = (ImageView) findViewById(R.id.Vos6);
		    			break;
		    		case 7:
		    			vos_X = (ImageView) findViewById(R.id.Vos7);
		    			break;
		    		case 8:
		    			vos_X = (ImageView) findViewById(R.id.Vos8);
		    			break;
		    		case 9:
		    			vos_X = (ImageView) findViewById(R.id.Vos9);
		    			break;
		    		case 10:
		    			vos_X = (ImageView) findViewById(R.id.Vos10);
		    			break;
		    		}   		
		    		vos_X.setVisibility(View.VISIBLE); 
	    		}
	    	
	    	}
	    	
	    	continuar.setVisibility(View.VISIBLE);
	    	
	    	dicas.setVisibility(View.VISIBLE);
			
		}
	};
	
	/**
	 * End action of each result banner. Each flag plays its sound and is cleared at once, so the
	 * next animation does not replay it; if both are set, both sounds play. The banner then
	 * appears and shrinks from 5× back to 1× over 300 ms.
	 */
	Runnable volta_acima = new Runnable() {
		public void run() {
			
			if(play_win) playSound(Parabens);		
			play_win=false;
			if(play_lose) playSound(Perdeu);
			play_lose=false;
			
        	resultado.setVisibility(View.VISIBLE);
        	resultado.animate().scaleX(1);
        	resultado.animate().scaleY(1);  
        	resultado.animate().setDuration(300); 			
			
		}
	};
	
	/**
	 * Match tallies of rounds won. The screen shows 0 to 10, and they are stored on disk as one
	 * byte each.
	 */
	private int nos_geral = 0;
	private int vos_geral = 0;
	
	boolean plays = false;
	
	/**
	 * ecra and size are filled in onCreate and give widht and height.
	 */
	Display ecra;
    Point size = new Point();
	
	public void onUserInteraction() {
	    // Recorded for every touch or key, so onUserLeaveHint can tell whether leaving followed a
	    // user action.
	    userInteractionTime = System.currentTimeMillis();
	    super.onUserInteraction();
	    Log.i("appname", "Interaction");
	}

	public void onUserLeaveHint() {
	    // Leaving within 100 ms of the last interaction counts as leaving on purpose, such as
	    // pressing Home. If the table is not open, a result with "continuar" and "close" set to
	    // true is returned to the caller and this screen closes.
	    long uiDelta = System.currentTimeMillis() - userInteractionTime;
	    super.onUserLeaveHint();
	    if (uiDelta < 100) {
	        if(entrou_mesa != true){
        		Intent returnIntent = new Intent();
        		returnIntent.putExtra("continuar", true);
        		returnIntent.putExtra("close", true);
        		setResult(RESULT_OK,returnIntent);
        		finish();
	        }
	    }
	}
	
	/**
	 * Click handler for the continuar button. It disables the button against double taps, stops
	 * both result sounds and shows the pressed image. While neither tally has reached 10 it starts
	 * a new round; otherwise it shows the interstitial and closes.
	 */
	public void continuar(View view)
	{
		continuar.setEnabled(false);
		stopSound(Parabens);
		stopSound(Perdeu);
		continuar.setImageResource(R.drawable.continuar_botao_pontuacao_press);
		
        if(nos_geral < 10 && vos_geral < 10){
        	
	    	// Obter novo estado do jogo
    		try{
    		    // readInt reads four bytes. If the file is missing, jogador_inicia keeps its
    		    // previous value.
    		    InputStream inputStream = openFileInput("jogador_inicia_rodada");
    		    DataInputStream pontos = new DataInputStream(inputStream);
    		    jogador_inicia = pontos.readInt();
    		    inputStream.close();
    		}
    		catch(Exception e){
    		    e.printStackTrace();
    		}	 

	        resultado.setVisibility(View.INVISIBLE);      
	        
	        novo_jogo = new Intent(this,Mesa_de_Jogo.class);
	        // The table's result comes back to onActivityResult under request code 1.
	        startActivityForResult(novo_jogo, 1);
	        entrou_mesa = true;
	        
            // Mostrar anúncio (se as condições forem satisfeitas)
	        if(jogador_inicia == JOGADOR_HUMANO && (nos_geral > 0 || vos_geral > 0)){
	            // The interstitial is shown only when the human starts the round and at least one
	            // round has already been scored, so it never appears before the first round.
	            if (mInterstitialAd.isLoaded())
	            	mInterstitialAd.show();
	        }
	        
    		SharedPreferences mSharedPrefs;
			SharedPreferences.Editor mProgressEditor;
    		mSharedPrefs = getSharedPreferences("com.example.sueca.Pontuacao",MODE_PRIVATE);
			mProgressEditor = mSharedPrefs.edit();
			// Saved as a URI with commit(), which writes synchronously, so restoreIntent can
			// rebuild the launch intent if the table returns no data.
			mProgressEditor.putString("mesa_de_jogo", novo_jogo.toUri(0)).commit();
        }
        else{
	           // After a match ends, the interstitial is shown and the screen closes.
	           mInterstitialAd.show();
       
        	finish();
        }

	}
	
    /**
     * Loads the next interstitial with an empty extras bundle for the AdMob adapter. Any exception
     * is swallowed, so a failed load leaves isLoaded false.
     */
    private void requestNewInterstitial() {
        Bundle extras = new Bundle();
        try{
	        AdRequest adRequest = new AdRequest.Builder()
	        	.addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
	        mInterstitialAd.loadAd(adRequest);
        }
        catch(Exception ex){
        	
        }
    }
    
}
