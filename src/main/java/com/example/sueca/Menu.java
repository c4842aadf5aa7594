/*
 * Runs the game's main menu. On first launch it shows a terms dialog. It lays out image buttons on
 * a grid of ninths of the screen width and sixteenths of its height, and routes each button to the
 * normal or pro game, the instructions, the achievements, the sound options or a list of other
 * games. Saved game state lives in small private files read and written with DataInputStream and
 * DataOutputStream, and the two reset methods delete or rewrite those files before starting a new
 * game. A GoogleApiClient for Play Games connects in onStart and onResume unless the user signed
 * out, a choice kept in shared preferences under GoogleOut, and each successful connection replays
 * the locally stored achievement flags.
 */
package com.example.sueca;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.drive.Drive;
import com.google.android.gms.games.Games;
import com.google.example.games.basegameutils.BaseGameUtils;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Random;

import picao.sueca.R;

/**
 * Acts as the click listener for the two Google buttons and as the connection callback and failure
 * listener for its own GoogleApiClient. The other public methods that take a single View, such as
 * som, conquistas and novoJogo, have the shape of click handlers, but in the shown code only the
 * sign-in and sign-out buttons are wired here through onClick.
 */
public class Menu extends Activity implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        View.OnClickListener{
    private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    protected AdView adView;
    /**
     * Set once tudo_visivel has revealed the menu; onConnected swaps the Google buttons only after
     * this is true, so no Google button appears ahead of the rest of the menu.
     */
    private boolean mostrou=false;
    /**
     * Request code handed to BaseGameUtils when resolving a failed connection; onActivityResult
     * matches on it to end the sign-in attempt and either reconnect or record the sign-out.
     */
    private static int RC_SIGN_IN = 9001;
    /**
     * True while a resolution activity is open, so onConnectionFailed ignores further failures
     * until onActivityResult clears the flag.
     */
    private boolean mResolvingConnectionFailure = false;
    /**
     * Lets the first failed connection start a sign-in resolution on its own; onConnectionFailed
     * clears it, so any later failure needs a click on the sign-in button before a resolution is
     * tried again.
     */
    private boolean mAutoStartSignInflow = true;
    /**
     * Set by the sign-in button so the next connection failure starts a resolution even after the
     * automatic attempt has been used up.
     */
    private boolean mSignInClicked = false;
    private boolean connected=false;
    /**
     * Copy of the GoogleOut preference. It is reloaded in onStart, onResume and
     * onConnectionSuspended and written by onClick, and while it is true none of those lifecycle
     * methods connect automatically.
     */
    boolean mExplicitSignOut=false;
    /**
     * Checked together with mExplicitSignOut before each automatic connect; a true value would
     * skip that connect.
     */
    boolean mInSignInFlow=false;
    private ImageButton google_sign_in;
    private ImageButton google_sign_off;
    private GoogleApiClient mGoogleApiClient;
    private ImageButton ver_conquistas;
    private ImageView linha;
    private ImageView linha2;
    private ImageView linha3;
    private ImageButton config_som;
    private ImageButton novo_jogo;
    private ImageButton continuar_jogo;
    private ImageButton ver_instrucoes;
    private ImageButton novo_jogo_pro;
    private ImageButton continuar_jogo_pro;
    private ImageButton ver_instrucoes_pro;
    private TextView titulo_novo_jogo;
    private TextView titulo_continuar_jogo;
    private TextView titulo_instrucoes;
    private ImageButton mais_jogos;
    private ImageButton whist;
    private ImageButton retro_maze;
    /**
     * Built again by som on every click before the options screen is started.
     */
    private Intent opcoes;
    private Intent instrucoes;
    /**
     * Holds the last flag read from jogo_existe, or from jogo_em_curso in continuarJogo. When a
     * read fails the previous value stays, starting at false.
     */
    private Boolean jogo_existe=false;
    private Boolean jogo_existe_pro=false;
    /**
     * The File handles from here down are assigned by the two reset methods, each with its own set
     * of file names (the pro set ends in _pro). They are used to delete the save files that exist
     * before a new game starts.
     */
    private File competicao_em_curso;
    private File jogador_humano_inicia;
    private File jogador_pc_inicia;
    private File partida_em_curso;
    private Boolean jogo_em_curso;
    private File score_total;
    private File score;
    private File carta_trunfo_guardado;
    private File cartas_jogador_guardado;
    private File pcs;
    private File pc0;
    private File pc1;
    private File pc2;
    private File jogada_guardada;
    private File cartas_saidas_guardadas;
    private File quem_deu_cartas;
    private File conta_maos_guardado;
    private File carta1_guarda;
    private File carta2_guarda;
    private File carta3_guarda;
    private File carta4_guarda;
    private File carta5_guarda;
    private File carta6_guarda;
    private File carta7_guarda;
    private File carta8_guarda;
    private File carta9_guarda;
    private File carta10_guarda;
    private File dinheiro;
    private File premio;
    private File zero_trunfos;
    private File mudar_som;
    private File data;
    private File Jogo_em_curso;
    private File jogador_inicia_jogada;
    Display ecra;
    /**
     * Filled with the default display size in onCreate; widht and height are copied from it and
     * drive every size and position in this activity, including the dialogs and the toast.
     */
    Point size = new Point();
    /**
     * Screen width in pixels; widht/9 serves as the column unit, so a 1080 px wide screen gives
     * 120 px columns.
     */
    float widht;
    /**
     * Screen height in pixels; height/16 serves as the row unit, so a 1920 px tall screen gives
     * 120 px rows.
     */
    float height;
    AutoResizeTextView toast_text;
    Typeface typeFace;
    AutoResizeTextView mensagem;
    ImageButton sim;
    ImageButton nao;
    ImageButton ok;
    ImageView toast_image;
    /**
     * Achievement flags read in verificar_conquistas from private files of the same names; each
     * stays null until a read of its file first succeeds.
     */
    private Boolean Dili;
    private Boolean Bissau;
    private Boolean Maputo;
    private Boolean Luanda;
    private Boolean Rio;
    private Boolean Paulo;
    private Boolean Acores;
    private Boolean Porto;
    private Boolean Lisboa;
    private Boolean Madeira;
    private Boolean Timor;

    // Mostra os botões do menu quando a animação inicial termina
    Runnable tudo_visivel= new Runnable() {
        @Override
        public void run() {
            novo_jogo_pro.setVisibility(View.VISIBLE);
            novo_jogo.setVisibility(View.VISIBLE);
            continuar_jogo.setVisibility(View.VISIBLE);
            continuar_jogo_pro.setVisibility(View.VISIBLE);
            ver_instrucoes.setVisibility(View.VISIBLE);
            ver_instrucoes_pro.setVisibility(View.VISIBLE);
            ver_conquistas.setVisibility(View.VISIBLE);
            config_som.setVisibility(View.VISIBLE);
            mais_jogos.setVisibility(View.VISIBLE);
            // Marks the menu as revealed, so from now on onConnected may swap the Google buttons
            // itself.
            mostrou=true;
            // Only one of the two Google buttons is shown, chosen by the connection state at the
            // moment the slide ends; onConnected and onClick swap them afterwards.
            if (mGoogleApiClient.isConnected())
                google_sign_off.setVisibility(View.VISIBLE);
            else
                google_sign_in.setVisibility(View.VISIBLE);
        }
    };

    /**
     * Reveals dialog controls when the last button slide of a dialog ends. It is shared by
     * showDialog and mostrar_jogos, and each view is null-checked because only the fields of the
     * dialogs already opened have been assigned.
     */
    Runnable mostrar_botoes = new Runnable() {
        public void run() {
            if (sim!=null)
                sim.setVisibility(View.VISIBLE);
            if (nao!=null)
                nao.setVisibility(View.VISIBLE);
            if (mensagem!=null)
                mensagem.setVisibility(View.VISIBLE);
            if (ok!=null) {
                ok.setVisibility(View.VISIBLE);
            }
            if (whist!=null){
                whist.setVisibility(View.VISIBLE);
            }
            if (retro_maze!=null){
                retro_maze.setVisibility(View.VISIBLE);
            }
        }
    };
    /**
     * Reveals the toast text and icon when the icon's slide in showToast ends.
     */
    Runnable mostrartoast = new Runnable() {
        public void run() {
            toast_text.setVisibility(View.VISIBLE);
            toast_image.setVisibility(View.VISIBLE);

        }
    };

    @Override
    public void onStart() {
        super.onStart();
        // Reads the saved sign-out choice on every start, so a user who signed out is not
        // reconnected automatically. The preference file and key match those written in onClick
        // and onActivityResult.
        SharedPreferences mSharedPrefs = getSharedPreferences("com.example.sueca.Menu", MODE_PRIVATE);
        mExplicitSignOut = mSharedPrefs.getBoolean("GoogleOut", false);
        if (!mInSignInFlow && !mExplicitSignOut) {
            mGoogleApiClient.connect();
        }
        // Reports the start to Analytics on every start, paired with the stop report in onStop.
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
        // Disconnects while the menu is off screen; onStart or onResume connects again when it
        // returns.
        if (mGoogleApiClient.isConnected()){
            mGoogleApiClient.disconnect();
        }
    }

    @Override
    public void onDestroy() {
        // Stops the token tracker created in onCreate before the activity is torn down.
        accessTokenTracker.stopTracking();
        super.onDestroy();
    }
//////////////////AccessToken accessToken///////////////////////////////////
    CallbackManager callbackManager;
    private AccessTokenTracker accessTokenTracker;
    /**
     * Access token that was current when onCreate ran.
     */
    AccessToken accessToken;
    ///////////////////////////////////// Botão Configurações do Som /////////////////
    public void som(View view){
        // Opens the options screen with a new Intent on each click.
        opcoes= new Intent(this,Menu_opcoes.class);
        startActivity(opcoes);
    }
    /////////////////////////////////Botão Ver Conquistas//////////////////////////
    public void conquistas(View view){
        // With a live connection this opens the Play Games achievements screen under request code
        // 5123, which onActivityResult does not handle. Without one, a dialog explains that
        // sign-in is needed.
        if (mGoogleApiClient.isConnected())
            startActivityForResult(Games.Achievements.getAchievementsIntent(mGoogleApiClient),
                    5123);
        else{
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Para ver as suas conquistas precisa de se conectar ao Google Play Games.")
                    .setTitle("Conecte-se ao Google Play Games!");

            // The OK handler is empty; the AlertDialog button closes the dialog after the click.
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {

                }
            });

            AlertDialog dialog = builder.create();
            // A BadTokenException is swallowed, so the dialog is skipped when the window can no
            // longer host it.
            try {
                dialog.show();
            } catch (WindowManager.BadTokenException e1) {
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Sign-in marks the click so that a connection failure starts a resolution, then connects
        // and saves GoogleOut as false so that later starts reconnect on their own.
        if (view.getId() == R.id.sign_in_button) {
            mSignInClicked = true;
            mGoogleApiClient.connect();
            mExplicitSignOut=false;
            SharedPreferences mSharedPrefs = getSharedPreferences("com.example.sueca.Menu", MODE_PRIVATE);
            mSharedPrefs.edit().putBoolean("GoogleOut", mExplicitSignOut).commit();
        } else if (view.getId() == R.id.sign_out_button) {
            mSignInClicked = false;
            mExplicitSignOut=true;
            if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
                Games.signOut(mGoogleApiClient);
                mGoogleApiClient.disconnect();
            }
            SharedPreferences mSharedPrefs = getSharedPreferences("com.example.sueca.Menu", MODE_PRIVATE);
            mSharedPrefs.edit().putBoolean("GoogleOut", mExplicitSignOut).commit();
            findViewById(R.id.sign_in_button).setVisibility(View.VISIBLE);
            findViewById(R.id.sign_out_button).setVisibility(View.INVISIBLE);

        }
    }

    /////////////////////////   LER E DESBLOQUEAR CONQUISTAS //////////////////////////////////////////////
    public void verificar_conquistas(){
        // Each block reads one boolean from a private file named after a place and unlocks the
        // matching achievement when the value is true and the client is connected. A missing or
        // empty file throws into the catch and leaves the field at its earlier value. Runs from
        // onCreate and from every onConnected, so unlocks are replayed on each connection.
        try {
            InputStream inputStream = openFileInput( "Dili" );
            DataInputStream jogo = new DataInputStream(inputStream);
            Dili=jogo.readBoolean();
            inputStream.close();
        }catch (Exception e) {
            e.printStackTrace();
        }
        // The null check covers the case where the file has never been read successfully and the
        // Boolean field is still null.
        if (Dili!=null && Dili){
            if (mGoogleApiClient.isConnected())
                Games.Achievements.unlock(mGoogleApiClient, getResources().getString(R.string.achievement_dili));
        }

        try {
            InputStream inputStream = openFileInput( "Bissau" );
            DataInputStream jogo = new DataInputStream(inputStream);
            Bissau=jogo.readBoolean();
            inputStream.close();
        }catch (Exception e) {
            e.printStackTrace();
        }
        if (Bissau!=null && Bissau){
            if (mGoogleApiClient.isConnected())
                Games.Achievements.unlock(mGoogleApiClient, getResources().getString(R.string.achievement_bissau));
        }
        try {
            InputStream inputStream = openFileInput( "Maputo" );
            DataInputStream jogo = new DataInputStream(inputStream);
            Maputo=jogo.readBoolean();
            inputStream.close();
        }catch (Exception e) {
            e.printStackTrace();
        }
        if (Maputo!=null && Maputo){
            if (mGoogleApiClient.isConnected())
                Games.Achievements.unlock(mGoogleApiClient, getResources().getString(R.string.achievement_maputo));
        }
        try {
            InputStream inputStream = openFileInput( "Luanda" );
            DataInputStream jogo = new DataInputStream(inputStream);
            Luanda=jogo.readBoolean();
            inputStream.close();
        }catch (Exception e) {
            e.printStackTrace();
        }
        if (Luanda!=null && Luanda){
            if (mGoogleApiClient.isConnected())
                Games.Achievements.unlock(mGoogleApiClient, getResources().getString(R.string.achievement_luanda));
        }
        try {
            InputStream inputStream = openFileInput( "Rio" );
            DataInputStream jogo = new DataInputStream(inputStream);
            Rio=jogo.readBoolean();
            inputStream.close();
        }catch (Exception e) {
            e.printStackTrace();
        }
        // Rio also sets the steps of an incremental achievement besides unlocking its own; Acores
        // below does the same with two steps.
        if (Rio!=null && Rio){
            if (mGoogleApiClient.isConnected()) {
                // The method runs on every connection, so the five steps are set, not added.
                Games.Achievements.setSteps(mGoogleApiClient, getResources().getString(R.string.achievement_campeo_africano), 5);
                Games.Achievements.unlock(mGoogleApiClient, getResources().getString(R.string.achievement_rio_de_janeiro));
            }
        }

        try {
            InputStream inputStream = openFileInput( "Paulo" );
            DataInputStream jogo = new DataInputStream(inputStream);
            Paulo=jogo.readBoolean();
            inputStream.close();
        }catch (Exception e) {
            e.printStackTrace();
        }
        if (Paulo!=null && Paulo){
            if (mGoogleApiClient.isConnected())
                Games.Achievements.unlock(mGoogleApiClient, getResources().getString(R.string.achievement_so_paulo));
        }
        try {
            InputStream inputStream = openFileInput( "Acores" );
            DataInputStream jogo = new DataInputStream(inputStream);
            Acores=jogo.readBoolean();
            inputStream.close();
        }catch (Exception e) {
            e.printStackTrace();
        }
        if (Acores!=null && Acores){
            if (mGoogleApiClient.isConnected()) {
                // Two steps, set rather than added on every connection while Acores stays true.
                Games.Achievements.setSteps(mGoogleApiClient, getResources().getString(R.string.achievement_campeo_brasileiro), 2);
                Games.Achievements.unlock(mGoogleApiClient, getResources().getString(R.string.achievement_ponta_delgada));
            }
        }
        try {
            InputStream inputStream = openFileInput( "Madeira" );
            DataInputStream jogo = new DataInputStream(inputStream);
            Madeira=jogo.readBoolean();
            inputStream.close();
        }catch (Exception e) {
            e.printStackTrace();
        }
        if (Madeira!=null && Madeira){
            if (mGoogleApiClient.isConnected())
                Games.Achievements.unlock(mGoogleApiClient, getResources().getString(R.string.achievement_funchal));
        }
        try {
            InputStream inputStream = openFileInput( "Porto" );
            DataInputStream jogo = new DataInputStream(inputStream);
            Porto=jogo.readBoolean();
            inputStream.close();
        }catch (Exception e) {
            e.printStackTrace();
        }
        if (Porto!=null && Porto){
            if (mGoogleApiClient.isConnected())
                Games.Achievements.unlock(mGoogleApiClient, getResources().getString(R.string.achievement_porto));
        }
        try {
            InputStream inputStream = openFileInput( "Lisboa" );
            DataInputStream jogo = new DataInputStream(inputStream);
            Lisboa=jogo.readBoolean();
            inputStream.close();
        }catch (Exception e) {
            e.printStackTrace();
        }
        if (Lisboa!=null && Lisboa){
            if (mGoogleApiClient.isConnected())
                Games.Achievements.unlock(mGoogleApiClient, getResources().getString(R.string.achievement_lisboa));
        }
        // Parceiro stays 0 when its file is missing, and 0 matches no case, so nothing is
        // unlocked. The values 1 to 5 each unlock one achievement, and any other value is ignored
        // by the switch.
        int Parceiro=0;
        try {
            InputStream inputStream = openFileInput( "parceiro" );
            DataInputStream jogo = new DataInputStream(inputStream);
            Parceiro=jogo.readInt();
            inputStream.close();
        }catch (Exception e) {
            e.printStackTrace();
        }
        switch(Parceiro){
            case 1:
                if (mGoogleApiClient.isConnected())
                    Games.Achievements.unlock(mGoogleApiClient, getResources().getString(R.string.achievement_carlos));
                break;
            case 2:
                if (mGoogleApiClient.isConnected())
                    Games.Achievements.unlock(mGoogleApiClient, getResources().getString(R.string.achievement_ana));
                break;
            case 3:
                if (mGoogleApiClient.isConnected())
                    Games.Achievements.unlock(mGoogleApiClient, getResources().getString(R.string.achievement_marta));
                break;
            case 4:
                if (mGoogleApiClient.isConnected())
                    Games.Achievements.unlock(mGoogleApiClient, getResources().getString(R.string.achievement_amlia));
                break;
            case 5:
                if (mGoogleApiClient.isConnected())
                    Games.Achievements.unlock(mGoogleApiClient, getResources().getString(R.string.achievement_tiago));
                break;
        }
    }
    ///////////////////////////  ONCREATE //////////////////////////////////////
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Facebook SDK is initialised before any of its classes are used; the CallbackManager
        // and the login callback are set up right after.
        FacebookSdk.sdkInitialize(getApplicationContext());
        callbackManager = CallbackManager.Factory.create();
        // All three login callbacks are empty, so a login outcome triggers nothing in this
        // activity.
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {

            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException exception) {
            }
        });
        // The tracker's change handler is empty; onDestroy stops tracking.
        accessTokenTracker = new AccessTokenTracker() {
            @Override
            protected void onCurrentAccessTokenChanged(AccessToken oldAccessToken, AccessToken currentAccessToken) {

            }
        };
        accessToken = AccessToken.getCurrentAccessToken();

        // The client asks for the Games scope and the Drive app folder scope and reports to this
        // activity. It is only built here; connecting starts in onStart or onResume.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(Games.API).addScope(Games.SCOPE_GAMES)
                .addApi(Drive.API).addScope(Drive.SCOPE_APPFOLDER)
                .build();
        // The content view has to be set before any findViewById call below.
        setContentView(R.layout.activity_menu);

        ///////////////////////////////////    Termos de Utilização /////////////////
        Boolean novidades_vistas=false;
        // The terms dialog shows until the novidades file holds true. A missing file leaves the
        // flag false, so a first launch always sees the dialog.
        try {
            InputStream inputStream = openFileInput( "novidades" );
            DataInputStream novidades = new DataInputStream(inputStream);
            novidades_vistas=novidades.readBoolean();
            inputStream.close();
        }catch (Exception e1) {
            e1.printStackTrace();
        }
        if (!novidades_vistas){
            String GDPR = "Ao abrigo do novo Regulamento Geral de Protecção de Dados, o texto seguinte explica como os seus dados pessoais são tratados por esta aplicação, procurando de seguida obter o seu consentimento.";


            String proteccaoDadosTitle = "PROTECÇÃO DE DADOS";
            String proteccaoDadosTexto = "Não são recolhidos ou armazenados quaisquer dados do dispositivo nem do utilizador."+
            " Ao fazer login com o Google+ não serão recolhidos quaisquer dados da conta e este serve apenas para autenticação com o Google Play Games que fornece a componente de Conquistas e Jogos Guardados Online."+
                    " Todos estes dados são armazenados pela Google, associados à sua conta, sendo estes responsáveis pela segurança dos mesmos e sujeito às politicas de privacidade que o utilizador aceitou quando criou a sua conta do Google."+
                    " Pode gerir os dados da sua conta através da aplicação Google Play Games.";

            String cookiesTitle = "COOKIES DE PUBLICIDADE";
            String cookiesTexto = "Esta aplicação sobrevive através de receitas de publicidade mostrada ao utilizador."+
            " Para isso utiliza serviços fornecidos por terceiros (Google Admob) que poderão usar cookies ou identificadores de publicidade para oferecer uma melhor experiência,"+
            " evitar abusos e garantir o funcionamento correcto dos seus serviços. Apenas serão mostrados anúncios de contexto e não personalisados.";

            String diagnosticoTitle = "DIAGNÓSTICO E ANÁLISE";
            String diagnosticoTexto = "Esta aplicação faz uso do Google Analytics para monitorizar o desempenho da mesma, de modo a identificar  "+
                    "problemas (vulgo crashes) para correção. A informação transmitida não inclui dados pessoais, embora sejão providenciados "+
                    "dados como o modelo do seu equipamento, memória livre, entre outros, úteis para despistar problemas.";

            String aceitacaoTitle = "ACEITAÇÃO DOS TERMOS";
            String aceitacaoTexto = "O funcionamento desta aplicação está dependente do seu consentimento com estes termos. "+
                    "Caso não concorde, não é possivel usá-la."+
                    "Se quiser rever estes termos, clique no botão Termos de Utilização no Ménu de Opções.";
            String data = "Termos de Utilização actualizados em 30/06/2018";

            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            // The five sections are joined into one message, with a blank line between sections
            // and a newline after each title.
            builder.setMessage(GDPR+"\n\n"+proteccaoDadosTitle+'\n'+proteccaoDadosTexto+"\n\n"+
                    cookiesTitle+'\n'+cookiesTexto+"\n\n"+diagnosticoTitle+'\n'+diagnosticoTexto+"\n\n"+
                    aceitacaoTitle+'\n'+aceitacaoTexto+"\n\n"+data)
                    .setTitle("TERMOS DE UTILIZAÇÃO");

            // Agreeing writes true to novidades, so the dialog stays hidden on later launches; if
            // that write fails, the dialog appears again next time.
            builder.setPositiveButton("Concordo", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    try {
                        FileOutputStream outputStream2 = openFileOutput( "novidades", Context.MODE_PRIVATE );
                        DataOutputStream pontos2 = new DataOutputStream(outputStream2);
                        pontos2.writeBoolean(true);
                        outputStream2.close();
                    }catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // Refusing, or cancelling the dialog, ends the process through Close, so the app
            // cannot be used without consent.
            builder.setNegativeButton("Não concordo", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    Close();
                }
            });
            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    Close();
                }
            });

            AlertDialog dialog = builder.create();
            try {
                dialog.show();
            } catch (WindowManager.BadTokenException e1) {
            }
        }

        // Font shared by the confirmation dialog's message and the toast text.
        typeFace = Typeface.createFromAsset(this.getAssets(),"fonts/Calibri.ttf");

        // The client has not been connected at this point, since connect runs in onStart, so this
        // call only loads the flags. The unlocks happen when onConnected calls it again.
        verificar_conquistas();

        mudar_som= new File( getFilesDir(), "som" );
        // The sound file is opened only when it exists, so a first launch skips the exception
        // path.
        if (mudar_som.exists()){
            try {
                InputStream inputStream = openFileInput( "som" );
                DataInputStream jogo = new DataInputStream(inputStream);
                jogo.readBoolean();
                inputStream.close();
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The size comes from getSize on the default display; the dialogs and the toast use
        // getRealSize separately for their inch estimate.
        ecra = getWindowManager().getDefaultDisplay();
        ecra.getSize(size);
        widht=size.x;
        height=size.y;

        // Each button gets a width and height in grid units and slides to its place with animate.
        // At 1080x1920 this one is 348 px wide and 132 px tall and moves to x 384, y 1776.
        ver_conquistas=(ImageButton)findViewById(R.id.conquistas);
        ver_conquistas.getLayoutParams().width=(int)((widht/9.f)*2.9);
        ver_conquistas.getLayoutParams().height=(int)((height/16.f)*1.1);
        ver_conquistas.animate().x((widht/9.f)*3.2f);
        ver_conquistas.animate().y((height/16.f)*14.8f);

        config_som=(ImageButton)findViewById(R.id.som);
        config_som.getLayoutParams().width=(int)((widht/9.f)*2.1);
        config_som.getLayoutParams().height=(int)((height/16.f)*1.1);
        config_som.animate().x((widht/9.f)*6.25f);
        config_som.animate().y((height/16.f)*14.8f);

        // Sign-in and sign-out share one slot at x widht/18, which is 60 px on a 1080 px wide
        // screen; visibility decides which of the two is shown.
        google_sign_in=(ImageButton)findViewById(R.id.sign_in_button);
        google_sign_in.setImageResource(R.drawable.glogin);
        google_sign_in.getLayoutParams().height=(int)((height/16.f)*1.15);
        google_sign_in.getLayoutParams().width=(int)((widht/9.f)*2.5);
        google_sign_in.animate().x((widht/18.f));
        google_sign_in.animate().y((height/16.f)*14.75f);

        google_sign_off=(ImageButton)findViewById(R.id.sign_out_button);
        google_sign_off.setImageResource(R.drawable.glogout);
        google_sign_off.getLayoutParams().height=(int)((height/16.f)*1.15);
        google_sign_off.getLayoutParams().width=(int)((widht/9.f)*2.5);
        google_sign_off.animate().x((widht/18.f));
        google_sign_off.animate().y((height/16.f)*14.75f);

        // New game buttons sit in the left column at 1 unit and continue buttons in the right
        // column at 5 units. onResume, which runs right after onCreate, sends the game buttons to
        // other rows.
        novo_jogo=(ImageButton)findViewById(R.id.novo_jogo_normal);
        novo_jogo.getLayoutParams().width=(int)((widht/9.f)*3.f);
        novo_jogo.getLayoutParams().height=(int)((height/16.f)*1.2);
        novo_jogo.animate().x((widht/9.f)*1.f);
        novo_jogo.animate().y((height/16.f)*4.5f);

        novo_jogo_pro=(ImageButton)findViewById(R.id.novo_jogo_pro);
        novo_jogo_pro.getLayoutParams().width=(int)((widht/9.f)*3.f);
        novo_jogo_pro.getLayoutParams().height=(int)((height/16.f)*1.2);
        novo_jogo_pro.animate().x((widht/9.f)*1.f);
        novo_jogo_pro.animate().y((height/16.f)*9.9f);

        continuar_jogo=(ImageButton)findViewById(R.id.continuar_jogo_normal);
        continuar_jogo.getLayoutParams().width=(int)((widht/9.f)*3);
        continuar_jogo.getLayoutParams().height=(int)((height/16.f)*1.2);
        continuar_jogo.animate().x((widht/9.f)*5.f);
        continuar_jogo.animate().y((height/16.f)*4.5f);

        continuar_jogo_pro=(ImageButton)findViewById(R.id.continuar_jogo_pro);
        continuar_jogo_pro.getLayoutParams().width=(int)((widht/9.f)*3.f);
        continuar_jogo_pro.getLayoutParams().height=(int)((height/16.f)*1.2);
        continuar_jogo_pro.animate().x((widht/9.f)*5.f);
        continuar_jogo_pro.animate().y((height/16.f)*9.9f);

        ver_instrucoes=(ImageButton)findViewById(R.id.instrucoes);
        ver_instrucoes.getLayoutParams().width=(int)((widht/9.f)*3);
        ver_instrucoes.getLayoutParams().height=(int)((height/16.f)*1.2);
        ver_instrucoes.animate().x((widht/9.f)*1.f);
        ver_instrucoes.animate().y((height/16.f)*12.9f);

        ver_instrucoes_pro=(ImageButton)findViewById(R.id.instrucoes_pro);
        ver_instrucoes_pro.getLayoutParams().width=(int)((widht/9.f)*3.f);
        ver_instrucoes_pro.getLayoutParams().height=(int)((height/16.f)*1.2);
        ver_instrucoes_pro.animate().x((widht/9.f)*5.f);
        ver_instrucoes_pro.animate().y((height/16.f)*12.9f);

        mais_jogos=(ImageButton)findViewById(R.id.mais_jogos_button);
        mais_jogos.getLayoutParams().width=(int)((widht/9.f)*8.f);
        mais_jogos.getLayoutParams().height=(int)((height/16.f)*1.1);
        mais_jogos.animate().x((widht/20.f));
        mais_jogos.animate().y((height/16.f)*13.5f);

        // Both Google buttons are routed to this activity's onClick, which tells them apart by id.
        findViewById(R.id.sign_in_button).setOnClickListener(this);
        findViewById(R.id.sign_out_button).setOnClickListener(this);
        // The whole menu is revealed when the instructions button finishes its slide.
        ver_instrucoes.animate().withEndAction(tudo_visivel);

    }
////////////////////////////////    ON RESUME //////////////////////////////////////////////////////////
    @Override
    public void onResume() {
        super.onResume();
        // Same auto-connect check as onStart, so returning to the menu from another activity
        // reconnects too.
        SharedPreferences mSharedPrefs = getSharedPreferences("com.example.sueca.Menu", MODE_PRIVATE);
        mExplicitSignOut = mSharedPrefs.getBoolean("GoogleOut", false);
        if (!mInSignInFlow && !mExplicitSignOut) {
            mGoogleApiClient.connect();
        }
        // Moves the game buttons to their resting rows at 5.8, 8.8 and 11.8 units, which is 696,
        // 1056 and 1416 px on a 1920 px tall screen.
        novo_jogo.animate().x((widht/9.f)*1.f);
        novo_jogo.animate().y((height/16.f)*5.8f);
        novo_jogo_pro.animate().x((widht/9.f)*1.f);
        novo_jogo_pro.animate().y((height/16.f)*8.8f);
        continuar_jogo.animate().x((widht/9.f)*5.f);
        continuar_jogo.animate().y((height/16.f)*5.8f);
        continuar_jogo_pro.animate().x((widht/9.f)*5.f);
        continuar_jogo_pro.animate().y((height/16.f)*8.8f);
        ver_instrucoes.animate().x((widht/9.f)*1.f);
        ver_instrucoes.animate().y((height/16.f)*11.8f);
        ver_instrucoes_pro.animate().x((widht/9.f)*5.f);
        ver_instrucoes_pro.animate().y((height/16.f)*11.8f);
        // The more-games button is looked up and sized again with the same values as in onCreate.
        mais_jogos=(ImageButton)findViewById(R.id.mais_jogos_button);
        mais_jogos.getLayoutParams().width=(int)((widht/9.f)*8.f);
        mais_jogos.getLayoutParams().height=(int)((height/16.f)*1.1);
        mais_jogos.animate().x((widht/20.f));
        mais_jogos.animate().y((height/16.f)*13.5f);
    }
    ////////////////////////////////////////////    Instruções ////////////////////
    public void instrucoes(View view){
        // The Intent is created once and reused. Its tipo extra is overwritten on each click: 0
        // for the normal instructions button and 1 for the pro one.
        if (view.getId()==R.id.instrucoes) {
            if (instrucoes==null)
               instrucoes= new Intent(this, Instrucoes.class);
            instrucoes.putExtra("tipo",0);
        }
        if (view.getId()==R.id.instrucoes_pro) {
            if (instrucoes==null)
               instrucoes= new Intent(this, Instrucoes.class);
            instrucoes.putExtra("tipo",1);
        }
        startActivity(instrucoes);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Last Intent used to start a game screen; the new-game and continue methods share it.
     */
    public Intent novo;
    public void novoJogo(View view){
        // If jogo_existe cannot be read, the field keeps its earlier value, false at first, and
        // the reset runs without asking.
        try {
            InputStream inputStream = openFileInput( "jogo_existe" );
            DataInputStream pontos = new DataInputStream(inputStream);
            jogo_existe=pontos.readBoolean();
            inputStream.close();
        }catch (Exception e) {e.printStackTrace();}
        if (jogo_existe){
            // Asks for confirmation first; false makes the dialog's yes button run the normal
            // reset.
            showDialog("Existe um jogo salvo! Tem a certeza que quer começar um novo? Vai perder o jogo em curso!",false );
        }
        else{
            apagar_e_começar_de_novo();
        }
    }
    public void novo_jogo_pro(View view){
        try {
            InputStream inputStream = openFileInput( "jogo_existe_pro" );
            DataInputStream pontos = new DataInputStream(inputStream);
            jogo_existe_pro=pontos.readBoolean();
            inputStream.close();
        }catch (Exception e) {e.printStackTrace();}
        if (jogo_existe_pro){
            // true selects the pro reset in showDialog's yes handler.
            showDialog("Existe um jogo salvo! Tem a certeza que quer começar um novo? Vai perder o jogo em curso!",true );

        }
        else{
            apagar_e_começar_de_novo_pro();
        }
    }
    public void continuarJogo(View view){
        // The normal continue checks the jogo_em_curso file, while the normal new game checks
        // jogo_existe.
        try {
            InputStream inputStream = openFileInput("jogo_em_curso");
            DataInputStream pontos = new DataInputStream(inputStream);
            jogo_existe = pontos.readBoolean();
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (jogo_existe) {
            // Pontuacao starts with continuar set to true and FLAG_ACTIVITY_CLEAR_TOP, which
            // clears the activities above an existing instance of it in the task.
            novo = new Intent(this, Pontuacao.class);
            novo.putExtra("continuar",true);
            novo.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(novo);
        }
        else {
            // With no saved game, only the custom toast appears and no screen is opened.
            showToast("Não existe nenhum jogo em curso!",R.drawable.logo);
        }
    }

    public void continuarJogo_Pro(View view){
        try {
            InputStream inputStream = openFileInput("jogo_existe_pro");
            DataInputStream pontos = new DataInputStream(inputStream);
            jogo_existe_pro = pontos.readBoolean();
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (jogo_existe_pro) {
            // The pro continue opens Menu_Pro, gated by the same jogo_existe_pro flag that the pro
            // new game checks.
            novo = new Intent(this, Menu_Pro.class);
            novo.putExtra("continuar",true);
            novo.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(novo);
        }
        else {
            showToast("Não existe nenhum jogo em curso!",R.drawable.logo);
        }
    }
    ///////////////////// Apagar e começar de novo ///////////////////////////////////////////////////////////////////////
    public void apagar_e_começar_de_novo_pro(){

        // Points every File handle at the _pro names, deletes each save file that exists, rewrites
        // a few files with starting values and opens Menu_Pro. Unlike the normal reset, it also
        // removes the facebook and data files and clears the stored place flags.
        score= new File( getFilesDir(), "score_pro" );
        carta_trunfo_guardado= new File( getFilesDir(), "carta_trunfo_pro" );
        cartas_jogador_guardado= new File( getFilesDir(), "cartas_jogador_pro" );
        pcs= new File( getFilesDir(), "jogares_pc_pro" );
        pc0= new File( getFilesDir(), "mao_jogador_pc_0_pro" );
        pc1= new File( getFilesDir(), "mao_jogador_pc_1_pro" );
        pc2= new File( getFilesDir(), "mao_jogador_pc_2_pro" );
        jogada_guardada= new File( getFilesDir(), "jogada_em_curso_pro" );
        jogador_humano_inicia= new File( getFilesDir(), "jogador_humano_inicia_pro" );
        jogador_pc_inicia= new File( getFilesDir(), "jogador_pc_inicia_pro" );
        cartas_saidas_guardadas= new File( getFilesDir(), "cartas_saidas_pro" );
        quem_deu_cartas= new File( getFilesDir(), "quem_deu_cartas_pro" );
        conta_maos_guardado= new File( getFilesDir(), "conta_maos_pro" );
        carta1_guarda= new File( getFilesDir(), "carta1_pro" );
        carta2_guarda= new File( getFilesDir(), "carta2_pro" );
        carta3_guarda= new File( getFilesDir(), "carta3_pro" );
        carta4_guarda= new File( getFilesDir(), "carta4_pro" );
        carta5_guarda= new File( getFilesDir(), "carta5_pro" );
        carta6_guarda= new File( getFilesDir(), "carta6_pro" );
        carta7_guarda= new File( getFilesDir(), "carta7_pro" );
        carta8_guarda= new File( getFilesDir(), "carta8_pro" );
        carta9_guarda= new File( getFilesDir(), "carta9_pro" );
        carta10_guarda= new File( getFilesDir(), "carta10_pro" );
        score_total= new File( getFilesDir(), "score_total_pro" );
        dinheiro= new File( getFilesDir(), "dinheiro_pro" );
        competicao_em_curso= new File( getFilesDir(), "competicao_em_curso_pro" );
        premio= new File( getFilesDir(), "premio_pro" );
        zero_trunfos= new File( getFilesDir(), "sem_trunfos_pro" );
        data= new File(getFilesDir(),"data");
        File facebook = new File( getFilesDir(), "facebook" );
        if (facebook.exists()) facebook.delete();
        if (score.exists()) score.delete();
        if (score_total.exists()){score_total.delete();}
        // score_total_pro is recreated with two zero bytes, because write(int) writes only the low
        // byte of its argument.
        try {
            FileOutputStream outputStream = openFileOutput( "score_total_pro", Context.MODE_PRIVATE );
            DataOutputStream pontos_novo = new DataOutputStream(outputStream);
            pontos_novo.write(0);
            pontos_novo.write(0);
            outputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cartas_jogador_guardado.exists()) {
            cartas_jogador_guardado.delete();
        }
        if (carta_trunfo_guardado.exists()) {
            carta_trunfo_guardado.delete();
        }
        if (pcs.exists()) {
            pcs.delete();
        }
        if (pc0.exists()) {
            pc0.delete();
        }
        if (pc1.exists()) {
            pc1.delete();
        }
        if (pc2.exists()) {
            pc2.delete();
        }
        if (jogada_guardada.exists()) {
            jogada_guardada.delete();
        }
        if (jogador_humano_inicia.exists()) {
            jogador_humano_inicia.delete();
        }
        if (jogador_pc_inicia.exists()) {
            jogador_pc_inicia.delete();
        }
        if (cartas_saidas_guardadas.exists()){
            cartas_saidas_guardadas.delete();
        }
        if (quem_deu_cartas.exists()) {
            quem_deu_cartas.delete();
        }
        if (conta_maos_guardado.exists()) {
            conta_maos_guardado.delete();
        }
        if (carta1_guarda.exists()) {
            carta1_guarda.delete();
        }
        if (carta2_guarda.exists()) {
            carta2_guarda.delete();
        }
        if (carta3_guarda.exists()) {
            carta3_guarda.delete();
        }
        if (carta4_guarda.exists()) {
            carta4_guarda.delete();
        }
        if (carta5_guarda.exists()) {
            carta5_guarda.delete();
        }
        if (carta6_guarda.exists()) {
            carta6_guarda.delete();
        }
        if (carta7_guarda.exists()) {
            carta7_guarda.delete();
        }
        if (carta8_guarda.exists()) {
            carta8_guarda.delete();
        }
        if (carta9_guarda.exists()) {
            carta9_guarda.delete();
        }
        if (carta10_guarda.exists()) {
            carta10_guarda.delete();
        }
        if (dinheiro.exists()){
            dinheiro.delete();
        }
        if (competicao_em_curso.exists()){
            competicao_em_curso.delete();
        }
        if (premio.exists()){
            premio.delete();
        }
        if (zero_trunfos.exists()){
            zero_trunfos.delete();
        }
        if (data.exists()) {
            data.delete();
        }
        try {
            // Pro games always record player 0 as the one who starts the round, while the normal
            // reset draws that player at random.
            FileOutputStream outputStream3 = openFileOutput( "jogador_inicia_rodada_pro", Context.MODE_PRIVATE );
            DataOutputStream jogador = new DataOutputStream(outputStream3);
            jogador.writeInt(0);
            outputStream3.close();
        }catch (Exception e) {
            e.printStackTrace();
        }
        // jogo_em_curso_pro is deleted and rewritten as false, so a fresh pro game starts with no
        // round in progress.
        File jogo= new File( getFilesDir(), "jogo_em_curso_pro" );
        jogo.delete();
        try {
            FileOutputStream outputStream6 = openFileOutput( "jogo_em_curso_pro", Context.MODE_PRIVATE );
            DataOutputStream pontos = new DataOutputStream(outputStream6);
            pontos.writeBoolean(false);
            outputStream6.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // competicao_em_curso_pro was deleted above and is recreated here holding false.
        try {
            FileOutputStream outputStream7 = openFileOutput( "competicao_em_curso_pro", Context.MODE_PRIVATE );
            DataOutputStream pontos = new DataOutputStream(outputStream7);
            pontos.writeBoolean(false);
            outputStream7.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Writing false to each place file resets the flags that verificar_conquistas reads, so
        // those achievements are not unlocked again from these files until they hold true. The
        // parceiro file is left alone.
        try {
            FileOutputStream outputStream = openFileOutput("Dili", Context.MODE_PRIVATE);
            DataOutputStream pontos2 = new DataOutputStream(outputStream);
            pontos2.writeBoolean(false);
            outputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            FileOutputStream outputStream2 = openFileOutput("Bissau", Context.MODE_PRIVATE);
            DataOutputStream pontos2 = new DataOutputStream(outputStream2);
            pontos2.writeBoolean(false);
            outputStream2.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            FileOutputStream outputStream2 = openFileOutput("Maputo", Context.MODE_PRIVATE);
            DataOutputStream pontos2 = new DataOutputStream(outputStream2);
            pontos2.writeBoolean(false);
            outputStream2.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            FileOutputStream outputStream2 = openFileOutput("Luanda", Context.MODE_PRIVATE);
            DataOutputStream pontos2 = new DataOutputStream(outputStream2);
            pontos2.writeBoolean(false);
            outputStream2.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            FileOutputStream outputStream1 = openFileOutput("Rio", Context.MODE_PRIVATE);
            DataOutputStream pontos1 = new DataOutputStream(outputStream1);
            pontos1.writeBoolean(false);
            outputStream1.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            FileOutputStream outputStream2 = openFileOutput("Paulo", Context.MODE_PRIVATE);
            DataOutputStream pontos2 = new DataOutputStream(outputStream2);
            pontos2.writeBoolean(false);
            outputStream2.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            FileOutputStream outputStream5 = openFileOutput( "Acores", Context.MODE_PRIVATE );
            DataOutputStream pontos6 = new DataOutputStream(outputStream5);
            pontos6.writeBoolean(false);
            outputStream5.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            FileOutputStream outputStream5 = openFileOutput( "Madeira", Context.MODE_PRIVATE );
            DataOutputStream pontos6 = new DataOutputStream(outputStream5);
            pontos6.writeBoolean(false);
            outputStream5.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            FileOutputStream outputStream5 = openFileOutput( "Porto", Context.MODE_PRIVATE );
            DataOutputStream pontos6 = new DataOutputStream(outputStream5);
            pontos6.writeBoolean(false);
            outputStream5.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            FileOutputStream outputStream5 = openFileOutput( "Lisboa", Context.MODE_PRIVATE );
            DataOutputStream pontos6 = new DataOutputStream(outputStream5);
            pontos6.writeBoolean(false);
            outputStream5.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Menu_Pro is started before jogo_existe_pro is written. The new activity is only created
        // after this method returns to the main thread's loop, so the flag is already true by
        // then.
        novo= new Intent(this, Menu_Pro.class);
        novo.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(novo);
        File jogo_existe= new File( getFilesDir(), "jogo_existe_pro" );
        jogo_existe.delete();
        try {
            FileOutputStream outputStream6 = openFileOutput( "jogo_existe_pro", Context.MODE_PRIVATE );
            DataOutputStream pontos = new DataOutputStream(outputStream6);
            pontos.writeBoolean(true);
            outputStream6.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Resets the normal game with the unsuffixed file names and starts Pontuacao. It also rewrites
     * partida_em_curso and draws who starts the round, and leaves the place achievement files
     * untouched.
     */
    public void apagar_e_começar_de_novo(){

        score= new File( getFilesDir(), "score" );
        carta_trunfo_guardado= new File( getFilesDir(), "carta_trunfo" );
        cartas_jogador_guardado= new File( getFilesDir(), "cartas_jogador" );
        pcs= new File( getFilesDir(), "jogares_pc" );
        pc0= new File( getFilesDir(), "mao_jogador_pc_0" );
        pc1= new File( getFilesDir(), "mao_jogador_pc_1" );
        pc2= new File( getFilesDir(), "mao_jogador_pc_2" );
        jogada_guardada= new File( getFilesDir(), "jogada_em_curso" );
        jogador_humano_inicia= new File( getFilesDir(), "jogador_humano_inicia" );
        jogador_pc_inicia= new File( getFilesDir(), "jogador_pc_inicia" );
        cartas_saidas_guardadas= new File( getFilesDir(), "cartas_saidas" );
        quem_deu_cartas= new File( getFilesDir(), "quem_deu_cartas" );
        conta_maos_guardado= new File( getFilesDir(), "conta_maos" );
        carta1_guarda= new File( getFilesDir(), "carta1" );
        carta2_guarda= new File( getFilesDir(), "carta2" );
        carta3_guarda= new File( getFilesDir(), "carta3" );
        carta4_guarda= new File( getFilesDir(), "carta4" );
        carta5_guarda= new File( getFilesDir(), "carta5" );
        carta6_guarda= new File( getFilesDir(), "carta6" );
        carta7_guarda= new File( getFilesDir(), "carta7" );
        carta8_guarda= new File( getFilesDir(), "carta8" );
        carta9_guarda= new File( getFilesDir(), "carta9" );
        carta10_guarda= new File( getFilesDir(), "carta10" );
        score_total= new File( getFilesDir(), "score_total" );
        partida_em_curso= new File( getFilesDir(), "partida_em_curso" );

        if (score.exists()) score.delete();
        if (score_total.exists()){score_total.delete();}
        // score_total is recreated as two zero bytes, as in the pro reset.
        try {
            FileOutputStream outputStream = openFileOutput( "score_total", Context.MODE_PRIVATE );
            DataOutputStream pontos_novo = new DataOutputStream(outputStream);
            pontos_novo.write(0);
            pontos_novo.write(0);
            outputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cartas_jogador_guardado.exists()) {
            cartas_jogador_guardado.delete();
        }
        if (carta_trunfo_guardado.exists()) {
            carta_trunfo_guardado.delete();
        }
        if (pcs.exists()) {
            pcs.delete();
        }
        if (pc0.exists()) {
            pc0.delete();
        }
        if (pc1.exists()) {
            pc1.delete();
        }
        if (pc2.exists()) {
            pc2.delete();
        }
        if (jogada_guardada.exists()) {
            jogada_guardada.delete();
        }
        if (jogador_humano_inicia.exists()) {
            jogador_humano_inicia.delete();
        }
        if (jogador_pc_inicia.exists()) {
            jogador_pc_inicia.delete();
        }
        if (cartas_saidas_guardadas.exists()){
            cartas_saidas_guardadas.delete();
        }
        if (quem_deu_cartas.exists()) {
            quem_deu_cartas.delete();
        }
        if (conta_maos_guardado.exists()) {
            conta_maos_guardado.delete();
        }
        if (carta1_guarda.exists()) {
            carta1_guarda.delete();
        }
        if (carta2_guarda.exists()) {
            carta2_guarda.delete();
        }
        if (carta3_guarda.exists()) {
            carta3_guarda.delete();
        }
        if (carta4_guarda.exists()) {
            carta4_guarda.delete();
        }
        if (carta5_guarda.exists()) {
            carta5_guarda.delete();
        }
        if (carta6_guarda.exists()) {
            carta6_guarda.delete();
        }
        if (carta7_guarda.exists()) {
            carta7_guarda.delete();
        }
        if (carta8_guarda.exists()) {
            carta8_guarda.delete();
        }
        if (carta9_guarda.exists()) {
            carta9_guarda.delete();
        }
        if (carta10_guarda.exists()) {
            carta10_guarda.delete();
        }
        int inicio=0;
        // nextInt(3) returns 0, 1 or 2, stored as a four-byte int in jogador_inicia_rodada.
        Random rand = new Random();
        inicio=rand.nextInt(3);
        try {
            FileOutputStream outputStream3 = openFileOutput( "jogador_inicia_rodada", Context.MODE_PRIVATE );
            DataOutputStream jogador = new DataOutputStream(outputStream3);
            jogador.writeInt(inicio);
            outputStream3.close();
        }catch (Exception e) {
            e.printStackTrace();
        }
        File jogo= new File( getFilesDir(), "jogo_em_curso" );
        jogo.delete();
        try {
            FileOutputStream outputStream6 = openFileOutput( "jogo_em_curso", Context.MODE_PRIVATE );
            DataOutputStream pontos = new DataOutputStream(outputStream6);
            pontos.writeBoolean(false);
            outputStream6.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // partida_em_curso is deleted and rewritten as false.
        File competicao= new File( getFilesDir(), "partida_em_curso" );
        competicao.delete();
        try {
            FileOutputStream outputStream7 = openFileOutput( "partida_em_curso", Context.MODE_PRIVATE );
            DataOutputStream pontos1 = new DataOutputStream(outputStream7);
            pontos1.writeBoolean(false);
            outputStream7.close();
        }catch (Exception e) {e.printStackTrace();}

        // jogo_existe becomes true before Pontuacao starts, so a later new-game click asks for
        // confirmation.
        File jogo_existe= new File( getFilesDir(), "jogo_existe" );
        jogo_existe.delete();
        try {
            FileOutputStream outputStream6 = openFileOutput( "jogo_existe", Context.MODE_PRIVATE );
            DataOutputStream pontos = new DataOutputStream(outputStream6);
            pontos.writeBoolean(true);
            outputStream6.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        novo= new Intent(this, Pontuacao.class);
        novo.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(novo);
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // A resolution is already on screen; further failures wait for onActivityResult.
        if (mResolvingConnectionFailure) {
            return;
        }

        // Only the first automatic attempt or an explicit click starts a resolution. Both triggers
        // are cleared first, so repeated failures cannot reopen it over and over.
        if (mSignInClicked || mAutoStartSignInflow) {
            mAutoStartSignInflow = false;
            mSignInClicked = false;
            mResolvingConnectionFailure = true;

            // When BaseGameUtils cannot start a resolution it returns false, and the guard is
            // lifted at once so that a later click can try again.
            if (!BaseGameUtils.resolveConnectionFailure(this, mGoogleApiClient,
                    connectionResult, RC_SIGN_IN,
                    getResources().getString(R.string.signin_other_error))) {
                mResolvingConnectionFailure = false;
            }
        }
    }
    @Override
    public void onConnected(Bundle connectionHint) {
        // Each connection replays the stored achievement flags now that unlock calls can go
        // through.
        verificar_conquistas();
        // Before the menu is revealed, tudo_visivel picks the button itself, so nothing is swapped
        // here.
        if (mostrou) {
            findViewById(R.id.sign_in_button).setVisibility(View.INVISIBLE);
            findViewById(R.id.sign_out_button).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onConnectionSuspended(int cause) {
        // Reconnects after a suspension unless the user signed out.
        SharedPreferences mSharedPrefs = getSharedPreferences("com.example.sueca.Menu", MODE_PRIVATE);
        mExplicitSignOut = mSharedPrefs.getBoolean("GoogleOut", false);
        if (!mInSignInFlow && !mExplicitSignOut) {
            mGoogleApiClient.connect();
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only the sign-in resolution result is handled; the 5123 result from the achievements
        // screen falls through.
        if (requestCode == RC_SIGN_IN) {
            mSignInClicked = false;
            mResolvingConnectionFailure = false;
            // On success the client connects again. On failure or cancel, an error is shown and
            // GoogleOut is saved as true, so onStart and onResume stop retrying until the sign-in
            // button is pressed.
            if (resultCode == RESULT_OK) {
                mGoogleApiClient.connect();
            } else {
                BaseGameUtils.showActivityResultError(this,requestCode,resultCode, R.string.signin_failure);
                SharedPreferences mSharedPrefs = getSharedPreferences("com.example.sueca.Menu", MODE_PRIVATE);
                mSharedPrefs.edit().putBoolean("GoogleOut", true).commit();
            }
        }
    }

    /**
     * Shows the confirmation for overwriting a saved game. pro chooses which reset the yes button
     * runs, while no or the back key restores both new-game button images and closes the dialog.
     */
    private void showDialog(String text,boolean pro){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        builder.setView(inflater.inflate(R.layout.jogo_existe_dialog,null));
        final AlertDialog dialog = builder.create();
        // The size uses integer division first: 1080 px wide gives 1080/9 = 120, times 8 = 960 px,
        // and 1920 px tall gives 120 * 8.2 = 984 px.
        int largura = (int)widht/9*8;
        int altura=(int)(((int)height/16)*8.2);
        // Returning true consumes every key, so back is the only key that closes the dialog.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode,KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    novo_jogo_pro.setImageResource(R.drawable.novo_botao_pro);
                    novo_jogo.setImageResource(R.drawable.novo_botao);
                    dialog.dismiss();
                }
                return true;
            }
        });
        try {
            // The window size is applied after show, and the views are looked up afterwards,
            // because the dialog's content is only created when it is shown.
            dialog.show();
            dialog.getWindow().setLayout(largura,altura);
            mensagem = (AutoResizeTextView)dialog.findViewById(R.id.mensagem);
            mensagem.getLayoutParams().height=(int)(height/5.f);
            mensagem.setText(text);
            mensagem.animate().y(height/16.f*2.f);
            mensagem.animate().x((widht/9.f)*.7f);
            mensagem.setTypeface(typeFace);

            mensagem.setWidth((int)((widht/9)*6));
            // Estimates the physical diagonal from the real pixel size and dpi. At 1080x1920 and
            // 420 dpi this gives about 2.57 and 4.57 inches, and sqrt(6.61 + 20.90) is about 5.2,
            // so the phone row is used.
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            Display display = getWindowManager().getDefaultDisplay();
            int mWidthPixels = metrics.widthPixels;
            int mHeightPixels = metrics.heightPixels;

            // getRealSize is reached through reflection on API 17 or later; if it fails, the
            // metrics size stays.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1){
                try {
                    Point realSize = new Point();
                    Display.class.getMethod("getRealSize", Point.class).invoke(display, realSize);
                    mWidthPixels = realSize.x;
                    mHeightPixels = realSize.y;
                } catch (Exception e) {
                }
            }

            double x = Math.pow(mWidthPixels / metrics.xdpi, 2);
            double y = Math.pow(mHeightPixels / metrics.ydpi, 2);
            double screenInches = Math.sqrt(x + y);

            View.OnClickListener confirma =  new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The pressed image is set before the reset starts the next screen.
                    sim.setImageResource(R.drawable.sim_press);
                    if (!pro)
                        apagar_e_começar_de_novo();
                    else
                        apagar_e_começar_de_novo_pro();

                    dialog.dismiss();
                }
            };
            View.OnClickListener nao_confirma = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    novo_jogo_pro.setImageResource(R.drawable.novo_botao_pro);
                    novo_jogo.setImageResource(R.drawable.novo_botao);
                    nao.setImageResource(R.drawable.nao_press);
                    dialog.dismiss();
                }
            };

            sim=(ImageButton)dialog.findViewById(R.id.sim);
            sim.getLayoutParams().width=(int)((widht/9.f)*2.5);
            sim.getLayoutParams().height=(int)((height/16.f)*1.f);
            // Screens over 7 inches get the higher row, 5.1 units instead of 5.8; the aspect
            // checks below may still override it.
            if (screenInches>7)
                sim.animate().y((height/16.f)*5.1f);
            else
                sim.animate().y((height/16.f)*5.8f);
            sim.animate().x((widht/9.f)*.9f);
            sim.setOnClickListener(confirma);

            nao=(ImageButton)dialog.findViewById(R.id.nao);
            nao.getLayoutParams().width=(int)((widht/9.f)*2.5);
            nao.getLayoutParams().height=(int)((height/16.f)*1.f);
            if (screenInches>7)
                nao.animate().y((height/16.f)*5.1f);
            else
                nao.animate().y((height/16.f)*5.8f);
            nao.animate().x((widht/9.f)*3.9f);
            // mostrar_botoes reveals the message and both buttons when this slide ends.
            nao.animate().withEndAction(mostrar_botoes);
            nao.setOnClickListener(nao_confirma);

            float actionBarHeight=0;
            // Without a hardware menu key, the action bar height from the theme is added to height
            // before the ratio is taken.
            if (!ViewConfiguration.get(this.getBaseContext()).hasPermanentMenuKey()) {
                // Calculate height of action bar
                final TypedValue tv = new TypedValue();
                if (getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true))
                    actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());

            }

            // The ratio is matched exactly against 3:2, 5:3 and 4:3, and a match overrides the row
            // set above. For example, width 800, height 1152 and a 48 px action bar give 1200/800
            // = 1.5, so both buttons move to 72 * 2.9 = 208.8 px.
            float aspect_ratio=(height+actionBarHeight)/widht;
            float aspect_3_2=1.5f;
            float aspect_4_3=(float)(8.0 / 6.0);
            float aspect_5_3=(float)(5.0 / 3.0);

            if (aspect_ratio==aspect_3_2) {
                sim.animate().y((height / 16.f) * 2.9f);
                nao.animate().y((height / 16.f) * 2.9f);
            }
            if (aspect_ratio==aspect_5_3) {
                sim.animate().y((height / 16.f) * 4.25f);
                nao.animate().y((height / 16.f) * 4.25f);
            }
            if (aspect_ratio==aspect_4_3){
                sim.animate().y((height / 16.f) * 1.9f);
                nao.animate().y((height / 16.f) * 1.9f);
            }
        } catch (WindowManager.BadTokenException e1) {
        }


    }

    /**
     * Shows a dialog with two store buttons and an OK button, sized on the same grid as the
     * confirmation dialog.
     */
    public void mostrar_jogos(View view){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        builder.setView(inflater.inflate(R.layout.mais_jogos,null));
        final AlertDialog dialog = builder.create();
        int largura = (int)widht/9*8;
        int altura=(int)(((int)height/16)*8.2);
        dialog.show();
        dialog.getWindow().setLayout(largura,altura);

        View.OnClickListener confirma = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        };
        View.OnClickListener openWhist = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=com.example.whist"));
                startActivity(intent);
            }
        };
        View.OnClickListener openRetroMaze = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=com.example.retromaze"));
                startActivity(intent);
            }
        };



        // Cancelling adds nothing; the dialog just closes.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        Display display = getWindowManager().getDefaultDisplay();
        int mWidthPixels = metrics.widthPixels;
        int mHeightPixels = metrics.heightPixels;

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1){
            try {
                Point realSize = new Point();
                Display.class.getMethod("getRealSize", Point.class).invoke(display, realSize);
                mWidthPixels = realSize.x;
                mHeightPixels = realSize.y;
            } catch (Exception e) {
            }
        }

        double x = Math.pow(mWidthPixels / metrics.xdpi, 2);
        double y = Math.pow(mHeightPixels / metrics.ydpi, 2);
        double screenInches = Math.sqrt(x + y);

        // Both store buttons are 6.2 columns wide and stacked at rows 0.7 and 3.2.
        whist=(ImageButton)dialog.findViewById(R.id.whist);
        whist.getLayoutParams().width=(int)((widht/9.f)*6.2);
        whist.getLayoutParams().height=(int)((height/16.f)*2.1);
        whist.animate().x((widht/9.f)*.55f);
        whist.animate().y((height/16.f)*.7f);
        whist.setOnClickListener(openWhist);

        retro_maze=(ImageButton)dialog.findViewById(R.id.retro_maze);
        retro_maze.getLayoutParams().width=(int)((widht/9.f)*6.2);
        retro_maze.getLayoutParams().height=(int)((height/16.f)*2.1);
        retro_maze.animate().x((widht/9.f)*.55f);
        retro_maze.animate().y((height/16.f)*3.2f);
        retro_maze.setOnClickListener(openRetroMaze);


        ok=(ImageButton)dialog.findViewById(R.id.ok);
        ok.getLayoutParams().width=(int)((widht/9.f)*2.5);
        ok.getLayoutParams().height=(int)((height/16.f)*1.f);
        // Same over-7-inch row choice as in showDialog, here without the aspect-ratio overrides.
        if (screenInches>7)
            ok.animate().y((height/16.f)*5.1f);
        else
            ok.animate().y((height/16.f)*5.8f);
        ok.animate().x((widht/9.f)*2.4f);
        // mostrar_botoes reveals the store buttons and OK when OK's slide ends.
        ok.animate().withEndAction(mostrar_botoes);
        ok.setOnClickListener(confirma);


    }
    /**
     * Builds a custom toast from R.layout.toast. The icon slides into place, and when it stops,
     * mostrartoast reveals it together with the text.
     */
    private void showToast(String text, int logo){
        LayoutInflater inflater = getLayoutInflater();
        // The toast_layout view found in the activity is passed as the inflation parent.
        View layout = inflater.inflate(R.layout.toast, (ViewGroup) findViewById(R.id.toast_layout));
        toast_text =(AutoResizeTextView) layout.findViewById(R.id.toast_text);
        toast_text.setText(text);
        toast_text.setTypeface(typeFace);
        // The text starts 2.7 columns in, to the right of the two-column icon, and is six columns
        // wide.
        toast_text.animate().x((widht/9.f)*2.7f);
        toast_text.animate().y((height/16.f)*1.f);
        toast_text.getLayoutParams().width=(int)((widht/9.f)*6);
        toast_text.getLayoutParams().height=(int)((height/16.f)*1.5);

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        WindowManager wm = getWindowManager();
        Display display = wm.getDefaultDisplay();
        int mWidthPixels = metrics.widthPixels;
        int mHeightPixels = metrics.heightPixels;

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1){
            try {
                Point realSize = new Point();
                Display.class.getMethod("getRealSize", Point.class).invoke(display, realSize);
                mWidthPixels = realSize.x;
                mHeightPixels = realSize.y;
            } catch (Exception e) {
            }
        }

        double x = Math.pow(mWidthPixels / metrics.xdpi, 2);
        double y = Math.pow(mHeightPixels / metrics.ydpi, 2);
        double screenInches = Math.sqrt(x + y);

        toast_image =(ImageView) layout.findViewById(R.id.toast_assunto);
        toast_image.setImageResource(logo);
        toast_image.getLayoutParams().width=(int)((widht/9.f)*2.f);
        // The icon is square: its height copies its width of two columns, 240 px on a 1080 px wide
        // screen.
        toast_image.getLayoutParams().height=toast_image.getLayoutParams().width;
        toast_image.animate().x((widht/25.f));
        toast_image.animate().y((height/16.f)*.7f);
        toast_image.animate().withEndAction(mostrartoast);
        Toast toast = new Toast(getApplicationContext());
        // The toast is centred and then shifted by an x offset of 1000 px.
        toast.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL, 1000, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        // A BadTokenException on show is ignored, so the message is simply not shown.
        try {
            toast.show();
        } catch (WindowManager.BadTokenException e) {
        }
    }

    /**
     * Ends the whole process with status 0; called when the terms are refused or their dialog is
     * cancelled.
     */
    public void Close(){
        System.exit(0);
    }
}
