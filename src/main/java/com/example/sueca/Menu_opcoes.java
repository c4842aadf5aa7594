/*
 * Runs the options screen of a card game. It lays out its buttons on a grid derived from the
 * screen size, keeps the sound setting and the terms consent in small private files, and offers
 * Facebook login, invites and sharing. Its main path copies the local saved game to Google Play
 * Games snapshots and back. saveOnline reads about twenty private files into one Jogo_Online,
 * serializes it into jogo_online_bytes and opens the snapshot picker; onActivityResult then uses
 * a_guardar to route a picked snapshot to saveSnapshot or loadFromSnapshot. Both run the blocking
 * snapshot calls in an AsyncTask, and writeSnapshot keeps a local backup that loading falls back
 * to.
 */
package com.example.sueca;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.facebook.share.model.AppInviteContent;
import com.facebook.share.model.ShareOpenGraphAction;
import com.facebook.share.model.ShareOpenGraphContent;
import com.facebook.share.model.ShareOpenGraphObject;
import com.facebook.share.widget.AppInviteDialog;
import com.facebook.share.widget.ShareButton;
import com.facebook.share.widget.ShareDialog;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.drive.Drive;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.GamesStatusCodes;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;
import com.google.android.gms.games.snapshot.Snapshots;
import com.google.example.games.basegameutils.BaseGameActivity;
import com.google.example.games.basegameutils.BaseGameUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.math.BigInteger;
import java.util.Random;

import picao.sueca.R;

/**
 * Extends BaseGameActivity but also builds its own GoogleApiClient for Games and Drive. The
 * connection callbacks implemented here are registered on that client, and every connection check
 * in this class goes through it. The base class hooks onSignInFailed and onSignInSucceeded are
 * left empty.
 */
public class Menu_opcoes extends BaseGameActivity implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    /**
     * Screen width and height in pixels from Display.getSize, set once in onCreate. Every position
     * and size below is a fraction of these, with the width counted in ninths and the height in
     * sixteenths.
     */
    float widht;
    float height ;

    /**
     * Current Facebook token, read once in onCreate when the activity starts.
     */
    AccessToken accessToken;
    /**
     * Created in onCreate with an empty change callback; onDestroy stops it.
     */
    AccessTokenTracker accessTokenTracker;
    ImageButton som_on, som_off,  carregar, guardar,termos,invite_friends;
    ImageView assunto;
    LoginButton fblogin;
    /**
     * Receives the Facebook login result. onActivityResult forwards every result to it before it
     * handles snapshot and sign-in results.
     */
    CallbackManager callbackManager;
    /**
     * Handle on the private file "som", which holds one boolean written by DataOutputStream. True
     * means sound on, and a missing file also counts as on.
     */
    File mudar_som;
    Typeface typeFace;
    Display ecra;
    /**
     * Progress spinner shared by saveSnapshot and loadFromSnapshot. Each creates it when null and
     * sets it back to null after dismissing it, so the next operation builds a new spinner with
     * its own message.
     */
    ProgressDialog mLoadingDialog = null;
    /**
     * Set from the dialog layout in PostMessage and null until then, so the mostrar runnable only
     * works once that dialog exists.
     */
    AutoResizeTextView fb = null;
    ShareButton share;

    /**
     * Cap on conflict resolutions in processSnapshotOpenResult. The count is raised before the
     * test, so a call that starts at 0 resolves at most three times before it gives up.
     */
    private static final int MAX_SNAPSHOT_RESOLVE_RETRIES = 3;
    /**
     * Request code for both snapshot pickers. onActivityResult tells a save from a load by
     * a_guardar, not by this code.
     */
    private static final int RC_SAVED_GAMES = 9009;
    /**
     * Built in onCreate, connected in onStart and onResume, and disconnected in onStop. saveOnline
     * and loadOnline refuse to open a picker while it is not connected.
     */
    private GoogleApiClient mGoogleApiClient;

    private boolean mResolvingConnectionFailure = false;
    private boolean mAutoStartSignInflow = true;
    private boolean mSignInClicked = false;
    /**
     * Raw bytes read from the opened snapshot in loadFromSnapshot's background step. The field is
     * cleared to null first, so null afterwards means the open or the read did not succeed.
     */
    private byte[] mSaveGameData;
    /**
     * Unique name of the snapshot to open. onActivityResult replaces it with the picked snapshot's
     * name, or with a fresh random name, before any save or load uses it.
     */
    private String mCurrentSaveName = "snapshotTemp";
    /**
     * Serialized Jogo_Online built by saveOnline. writeSnapshot writes these same bytes to the
     * snapshot and to the local backup_online file, so they must be filled before the save picker
     * returns.
     */
    byte[] jogo_online_bytes;
    /**
     * True while the save picker is open and false for the load picker. onActivityResult reads it
     * to decide what to do with a picked existing snapshot, then resets it.
     */
    private Boolean a_guardar = false;
    private static final int RC_SAVE_SNAPSHOT = 9004;
    /**
     * Money value read by saveOnline. It is kept as a field because writeSnapshot puts it into the
     * snapshot description.
     */
    int caixa;
    Point size = new Point();
    /**
     * Request code whose result onActivityResult treats as the end of a Play Games sign-in
     * attempt.
     */
    private static int RC_SIGN_IN = 9001;
    protected static final String TAG = null;
    /**
     * End action of the text animation in PostMessage. The dialog's text, logo and share button
     * become visible together, only once the text has moved into place.
     */
    Runnable mostrar = new Runnable() {
        public void run() {

            fb.setVisibility(View.VISIBLE);
            assunto.setVisibility(View.VISIBLE);
            share.setVisibility(View.VISIBLE);

        }
    };

    /**
     * End action of som_off's animation in onCreate. It reveals all seven option buttons at once,
     * after the last one has been positioned.
     */
    Runnable tudo_visivel = new Runnable() {
        public void run() {
            guardar.setVisibility(View.VISIBLE);
            carregar.setVisibility(View.VISIBLE);
            som_on.setVisibility(View.VISIBLE);
            som_off.setVisibility(View.VISIBLE);
            fblogin.setVisibility(View.VISIBLE);
            invite_friends.setVisibility(View.VISIBLE);
            termos.setVisibility(View.VISIBLE);




        }
    };


    /**
     * Shows the terms dialog and stores the answer as one boolean in the private file novidades:
     * true on agreement, false on refusal or cancel. Refusing or dismissing also ends the process
     * through Close, so the app cannot be used without consent. It takes a View because it is
     * wired as a click handler.
     */
    public void mostrarTermos(View v){

        // The dialog body is assembled from these sections in order. Each title sits on its own
        // line above its text, with a blank line between sections and the update note at the end.
        String GDPR = "Ao abrigo do novo Regulamento Geral de Protec\u00e7\u00e3o de Dados, o texto seguinte explica como os seus dados pessoais s\u00e3o tratados por esta aplica\u00e7\u00e3o, procurando de seguida obter o seu consentimento";
        String proteccaoDadosTitle = "PROTEC\u00c7\u00c3O DE DADOS";
        String proteccaoDadosTexto = "N\u00e3o s\u00e3o recolhidos ou armazenados quaisquer dados do dispositivo nem do utilizador. Ao fazer login com o Google+ n\u00e3o ser\u00e3o recolhidos quaisquer dados da conta e este serve apenas para autentica\u00e7\u00e3o com o Google Play Games que fornece a componente de Conquistas e Jogos Guardados Online. Todos estes dados s\u00e3o armazenados plea Google, associados \u00e0 sua conta, sendo estes respons\u00e1veis pela seguran\u00e7a dos mesmos e sujeito \u00e0s politicas de privacidade que o utilizador aceitou quando criou a sua conta do Google. Pode gerir os dados da sua conta atrav\u00e9s da aplica\u00e7\u00e3o Google Play Games.";
        String cookiesTitle = "COOKIES DE PUBLICIDADE";
        String cookiesTexto = "Esta aplica\u00e7\u00e3o sobrevive atrav\u00e9s de receitas de publicidade mostrada ao utilizador. Para isso utiliza servi\u00e7os fornecidos por terceiros (Google Admob) que poder\u00e3o usar cookies ou identificadores de publicidade para oferecer uma melhor experi\u00eancia, evitar abusos e garantir o funcionamento correcto dos seus servi\u00e7os. Apenas ser\u00e3o mostrados an\u00fancios de contexto e n\u00e3o personalisados.";
        String diagnosticoTitle = "DIAGN\u00d3STICO E AN\u00c1LISE";
        String diagnosticoTexto = "Esta aplica\u00e7\u00e3o faz uso do Google Analytics para monitorizar o desempenho da mesma, de modo a identificar  problemas (vulgo crashes) para corre\u00e7\u00e3o. A informa\u00e7\u00e3o transmitida n\u00e3o inclui dados pessoais, embora seja providenciada dados como o modelo do seu equipamento, mem\u00f3ria livre, entre outros, \u00fateis para despistar problemas.";
        String aceitacaoTitle = "ACEITA\u00c7\u00c3O DOS TERMOS";
        String aceitacaoTexto = "O funcionamento desta aplica\u00e7\u00e3o est\u00e1 dependente do seu consentimento com estes termos. Caso n\u00e3o concorde, n\u00e3o \u00e9 possivel us\u00e1-la.Se quiser rever estes termos, clique no bot\u00e3o Termos de Utiliza\u00e7\u00e3o no M\u00e9nu de Op\u00e7\u00f5es.";
        String data = "Termos de Utiliza\u00e7\u00e3o actualizados em 30/06/2018";

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(GDPR + "\n\n" + proteccaoDadosTitle + "\n" + proteccaoDadosTexto
                + "\n\n" + cookiesTitle + "\n" + cookiesTexto
                + "\n\n" + diagnosticoTitle + "\n" + diagnosticoTexto
                + "\n\n" + aceitacaoTitle + "\n" + aceitacaoTexto
                + "\n\n" + data).setTitle("TERMOS DE UTILIZA\u00c7\u00c3O");
        // Agreement only records true; the screen stays open and nothing else changes.
        builder.setPositiveButton("Concordo", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

                try {
                    // MODE_PRIVATE replaces any earlier content, so the file always holds only the
                    // latest choice as a single boolean.
                    FileOutputStream novidades = openFileOutput("novidades", Context.MODE_PRIVATE);
                    DataOutputStream aceite = new DataOutputStream(novidades);
                    aceite.writeBoolean(true);
                    novidades.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        // Refusal writes false before calling Close, so the answer is on disk before the process
        // ends.
        builder.setNegativeButton("N\u00e3o concordo", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

                try {
                    FileOutputStream novidades = openFileOutput("novidades", Context.MODE_PRIVATE);
                    DataOutputStream aceite = new DataOutputStream(novidades);
                    aceite.writeBoolean(false);
                    novidades.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Close();

            }
        });
        // Back press or a touch outside the dialog counts as refusal: it writes false and exits in
        // the same way.
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface dialog) {

                try {
                    FileOutputStream novidades = openFileOutput("novidades", Context.MODE_PRIVATE);
                    DataOutputStream aceite = new DataOutputStream(novidades);
                    aceite.writeBoolean(false);
                    novidades.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Close();

            }
        });
        AlertDialog dialog = builder.create();
        // If the dialog cannot be shown, none of the listeners run and novidades keeps whatever it
        // held before.
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            // the activity window may already be gone
        }

    }

    /**
     * Ends the whole process with status 0, not just this activity.
     */
    public void Close (){

        System.exit(0);
    }

    /**
     * Builds the API client before anything else, so onStart, which always follows onCreate, finds
     * it ready to connect. It then places every button by hand from the screen size and sets the
     * sound buttons' images from the stored setting.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Adds the Games scope and the Drive app-folder scope, both of which the Snapshots API
        // uses. The callbacks registered here are this activity's onConnected,
        // onConnectionSuspended and onConnectionFailed.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(Games.API).addScope(Games.SCOPE_GAMES)
                .addApi(Drive.API).addScope(Drive.SCOPE_APPFOLDER)
                .build();
        // Runs before setContentView, because the inflated layout holds the Facebook login widget.
        FacebookSdk.sdkInitialize(getApplicationContext());
        setContentView(R.layout.activity_menu_opcoes);
        // Font used later for the text in PostMessage's dialog.
        typeFace = Typeface.createFromAsset(getAssets(), "fonts/Calibri.ttf");
        ecra= getWindowManager().getDefaultDisplay();
        // getSize fills the shared Point with the usable display size in pixels; widht and height
        // are copied from it.
        ecra.getSize(size);
        widht= size.x;
        height= size.y;


        termos = (ImageButton)findViewById(R.id.termos);
        termos.setImageResource(R.drawable.termos);
        // The cast binds before the division. For a 1920-pixel height, (int)1920/16 is 120, and
        // times 1.1 gives 132 pixels. For a width of 1080, the width is 1080/9*5 = 600 and x is
        // 1080/9*3.5 = 420, so the button spans 3.5 to 8.5 ninths.
        termos.getLayoutParams().height=(int) ((int)height/16*1.1);
        termos.getLayoutParams().width=(int) widht/9*5;
        // animate().x and y move the view with a property animation rather than through layout
        // rules, so the final position is reached only when the animation ends.
        termos.animate().x((float) (widht/9*3.5));
        termos.animate().y((float) (height/16*14.5));





        fblogin= (LoginButton)findViewById(R.id.login_button);
        // Set the initial permissions to request from the user while logging in
        fblogin.setReadPermissions("user_friends");

        // The change callback does nothing; the tracker is kept so that onDestroy can stop it.
        accessTokenTracker = new AccessTokenTracker() {
            @Override
            protected void onCurrentAccessTokenChanged(
                    AccessToken oldAccessToken, AccessToken newAccessToken) {

            }
        };

        accessToken = AccessToken.getCurrentAccessToken();

        // The manager must exist before registerCallback, and onActivityResult feeds it the login
        // result.
        callbackManager= CallbackManager.Factory.create();

        // Callback registration
        fblogin.registerCallback(callbackManager, new FacebookCallback<LoginResult>()
        {
            // A successful login opens the thank-you dialog with the share button; cancel and
            // error are ignored.
            @Override
            public void onSuccess(LoginResult login_result)
            {
                PostMessage();
            }
            @Override
            public void onCancel() {}
            @Override
            public void onError(FacebookException exception) {}
        });


        // Placed at column 1/9, row 6.9/16, three ninths wide. invite_friends sits at column 5/9
        // on the same row, leaving one ninth between the two.
        fblogin.animate().x(widht/9);
        fblogin.animate().y((float) (height/16*6.9));
        fblogin.getLayoutParams().height=(int) ((int)height/16*1.1);
        fblogin.getLayoutParams().width=(int) widht/9*3;

        invite_friends = (ImageButton)findViewById(R.id.invite_friends);
        invite_friends.setImageResource(R.drawable.invite_friends);
        invite_friends.getLayoutParams().height=(int) ((int)height/16*1.1);
        invite_friends.getLayoutParams().width=(int) widht/9*3;
        invite_friends.animate().x(widht/9*5);
        invite_friends.animate().y((float) (height/16*6.9));




        // Save and load share row 9.9/16 and are 1.2/16 tall. For a 1920-pixel height,
        // (int)(1920/16*1.2) gives 144 pixels.
        guardar = (ImageButton)findViewById(R.id.guardar);
        guardar.getLayoutParams().width=(int) (widht/9*3);
        guardar.getLayoutParams().height=(int)(height/16*1.2);
        guardar.animate().x(widht/9);
        guardar.animate().y((float) (height/16*9.9));
        guardar.setImageResource(R.drawable.guardar);

        carregar = (ImageButton)findViewById(R.id.carregar);
        carregar.getLayoutParams().width=(int)( widht/9*3);
        carregar.getLayoutParams().height=(int) (height/16*1.2);
        carregar.animate().x(widht/9*5);
        carregar.animate().y((float) (height/16*9.9));
        carregar.setImageResource(R.drawable.carregar);

        // The sound pair sits on row 12.9/16, using the same column pattern as the rows above.
        som_on = (ImageButton)findViewById(R.id.som_on);
        som_on.getLayoutParams().width=(int) (widht/9*3);
        som_on.getLayoutParams().height=(int) (height/16*1.2);
        som_on.animate().x(widht/9);
        som_on.animate().y((float) (height/16*12.9));

        som_off = (ImageButton)findViewById(R.id.som_off);
        som_off.getLayoutParams().width=(int)( widht/9*3);
        som_off.getLayoutParams().height=(int) (height/16*1.2);
        som_off.animate().x(widht/9*5);
        som_off.animate().y((float) (height/16*12.9));
        // Attached to the last button's animation, so tudo_visivel shows the whole set together
        // once this movement ends.
        som_off.animate().withEndAction(tudo_visivel);


        // Defaults to true, so a missing or unreadable som file means sound on.
        Boolean som_def= true;
        mudar_som = new File(getFilesDir(), "som");
        if (mudar_som.exists()) {
            try {

                InputStream file_som = openFileInput("som");
                DataInputStream di = new DataInputStream(file_som);
                som_def=di.readBoolean();
                file_som.close();

            }

            catch (Exception e) {
                e.printStackTrace();
            }

        }

        // The two buttons act as a pair. The active state's button gets its highlighted image
        // (som_ligado or som_desligado), and the other button gets its plain one.
        if (som_def){
            som_on.setImageResource(R.drawable.som_ligado);
            som_off.setImageResource(R.drawable.som_off);



        }
        else {
            som_on.setImageResource(R.drawable.som_on);
            som_off.setImageResource(R.drawable.som_desligado);

        }

    }


    /**
     * Does nothing when the invite dialog cannot be shown. Otherwise it passes the app link and
     * preview image as they are.
     */
    public void invite_friends(View v){



        String appLinkUrl, previewImageUrl;

        appLinkUrl = "https://fb.me/APP_LINK_ID";
        previewImageUrl = "https://images.example/sueca_preview.png";

        if (AppInviteDialog.canShow()) {
            AppInviteContent content = new AppInviteContent.Builder()
                    .setApplinkUrl(appLinkUrl)
                    .setPreviewImageUrl(previewImageUrl)
                    .build();
            AppInviteDialog.show(this, content);
        }

    }
    /**
     * Gathers the saved game from private files, serializes it and opens the save picker when the
     * client is connected. Each read is independent: a missing or unreadable file leaves the
     * default 0 or false and only prints the stack trace. Nothing is saved unless jogo_existe_pro
     * reads true. In that case the button keeps its pressed image until onResume or the dialog's
     * OK resets it.
     */
    public void saveOnline(View view){

        guardar.setImageResource(R.drawable.guardar_press);
        Boolean jogo_existe_pro = false, Dili=false, Bissau=false
                ,Maputo=false,Luanda=false,Rio=false,Paulo=false,Acores=false
                ,Madeira=false,Porto=false,Lisboa=false, jogo_em_curso = false, continuar_jogo=false;
        int locais, Parceiro, numero_de_rodadas, premio ,nos_geral, vos_geral,rodadas_desenvolvidas, jogador_inicia;
        Jogo_Guardado_Pro jogo_guardado= null;
        // caixa is a field, so it is reset here; otherwise a failed read would reuse the value
        // from an earlier call and put it into the snapshot description.
        caixa=0;
        locais=0;
        Parceiro=0;
        numero_de_rodadas=0;
        premio=0;
        rodadas_desenvolvidas=0;
        nos_geral=0;
        vos_geral=0;
        jogador_inicia=0;
        File jogo_em_curso_file, rodadas_desenvolvidas_file;

        try {

            // These two values are read before the existence check; everything below needs
            // jogo_existe_pro to be true.
            InputStream jogo = openFileInput("jogo_existe_pro");
            DataInputStream di = new DataInputStream(jogo);
            jogo_existe_pro=di.readBoolean();
            jogo.close();

        }

        catch (Exception e) {
            e.printStackTrace();
        }

        try {

            InputStream jogo = openFileInput("jogador_inicia_rodada_pro");
            DataInputStream di = new DataInputStream(jogo);
            jogador_inicia=di.readInt();
            jogo.close();

        }

        catch (Exception e) {
            e.printStackTrace();
        }

        if (jogo_existe_pro) {

            try {

                InputStream pontosfile = openFileInput("dinheiro_pro");

                DataInputStream pontos = new DataInputStream(pontosfile);
                caixa = pontos.readInt();
                pontosfile.close();

            } catch (Exception e) {
                e.printStackTrace();
            }

            try {

                InputStream jogo = openFileInput("local_actual");
                DataInputStream di = new DataInputStream(jogo);
                locais=di.readInt();
                jogo.close();

            }

            catch (Exception e) {
                e.printStackTrace();
            }

            try {

                InputStream jogo = openFileInput("parceiro");
                DataInputStream di = new DataInputStream(jogo);
                Parceiro=di.readInt();
                jogo.close();

            }

            catch (Exception e) {
                e.printStackTrace();
            }

            try {

                InputStream rodada = openFileInput("numero_de_rodadas");
                DataInputStream rodadas = new DataInputStream(rodada);
                numero_de_rodadas=rodadas.readInt();
                rodada.close();
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {

                InputStream pontosfile = openFileInput("premio_pro");

                DataInputStream pontos = new DataInputStream(pontosfile);
                premio = pontos.readInt();
                pontosfile.close();

            } catch (Exception e) {
                e.printStackTrace();
            }
            // An absent file gives false, the same as the default. A file that exists but cannot
            // be read also leaves false.
            jogo_em_curso_file = new File(getFilesDir(), "competicao_em_curso_pro");
            if (jogo_em_curso_file.exists()) {
                try {

                    InputStream jogo = openFileInput("competicao_em_curso_pro");
                    DataInputStream di = new DataInputStream(jogo);
                    jogo_em_curso=di.readBoolean();
                    jogo.close();

                }

                catch (Exception e) {
                    e.printStackTrace();
                }

            }
            else{ jogo_em_curso = false;

            }

            try {

                InputStream jogo = openFileInput("Dili");
                DataInputStream di = new DataInputStream(jogo);
                Dili=di.readBoolean();
                jogo.close();

            }

            catch (Exception e) {
                e.printStackTrace();
            }

            try {

                InputStream jogo = openFileInput("Bissau");
                DataInputStream di = new DataInputStream(jogo);
                Bissau=di.readBoolean();
                jogo.close();

            }

            catch (Exception e) {
                e.printStackTrace();
            }

            try {

                InputStream jogo = openFileInput("Maputo");
                DataInputStream di = new DataInputStream(jogo);
                Maputo=di.readBoolean();
                jogo.close();

            }

            catch (Exception e) {
                e.printStackTrace();
            }

            try {

                InputStream jogo = openFileInput("Luanda");
                DataInputStream di = new DataInputStream(jogo);
                Luanda=di.readBoolean();
                jogo.close();

            }

            catch (Exception e) {
                e.printStackTrace();
            }

            try {

                InputStream jogo = openFileInput("Rio");
                DataInputStream di = new DataInputStream(jogo);
                Rio=di.readBoolean();
                jogo.close();

            }

            catch (Exception e) {
                e.printStackTrace();
            }

            try {

                InputStream jogo = openFileInput("Paulo");
                DataInputStream di = new DataInputStream(jogo);
                Paulo=di.readBoolean();
                jogo.close();

            }

            catch (Exception e) {
                e.printStackTrace();
            }

            try {

                InputStream jogo = openFileInput("Acores");
                DataInputStream di = new DataInputStream(jogo);
                Acores=di.readBoolean();
                jogo.close();

            }

            catch (Exception e) {
                e.printStackTrace();
            }

            try {

                InputStream jogo = openFileInput("Madeira");
                DataInputStream di = new DataInputStream(jogo);
                Madeira=di.readBoolean();
                jogo.close();

            }

            catch (Exception e) {
                e.printStackTrace();
            }

            try {

                InputStream jogo = openFileInput("Porto");
                DataInputStream di = new DataInputStream(jogo);
                Porto=di.readBoolean();
                jogo.close();

            }

            catch (Exception e) {
                e.printStackTrace();
            }

            try {

                InputStream jogo = openFileInput("Lisboa");
                DataInputStream di = new DataInputStream(jogo);
                Lisboa=di.readBoolean();
                jogo.close();

            }

            catch (Exception e) {
                e.printStackTrace();
            }
            // When the file is absent the counter starts at 1, unlike the other counters, which
            // stay 0. If the file exists but the read fails, the value stays 0.
            rodadas_desenvolvidas_file = new File(getFilesDir(), "rodadas_desenvolvidas");
            if (rodadas_desenvolvidas_file.exists()) {
                try {

                    InputStream rodada = openFileInput("rodadas_desenvolvidas");
                    DataInputStream rodadas = new DataInputStream(rodada);
                    rodadas_desenvolvidas=rodadas.readInt();
                    rodada.close();

                }

                catch (Exception e) {
                    e.printStackTrace();
                }

            }
            else{ rodadas_desenvolvidas = 1;

            }

            // The file jogo_em_curso_pro feeds continuar_jogo, while competicao_em_curso_pro above
            // feeds jogo_em_curso. loadFromSnapshot writes them back with the same pairing.
            try {

                InputStream file_jogo_curso = openFileInput("jogo_em_curso_pro");
                DataInputStream continuar = new DataInputStream(file_jogo_curso);
                continuar_jogo=continuar.readBoolean();
                file_jogo_curso.close();

            }

            catch (Exception e) {
                e.printStackTrace();
            }

            try {

                // read() takes one unsigned byte for each score, so both come back in the range 0
                // to 255, matching the single-byte write() in loadFromSnapshot. At end of file
                // read() returns -1 instead of throwing.
                InputStream pontosfile = openFileInput("score_total_pro");
                DataInputStream pontos = new DataInputStream(pontosfile);
                nos_geral=pontos.read();
                vos_geral=pontos.read();
                pontosfile.close();
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {

                // If this file is missing or cannot be deserialized, jogo_guardado stays null.
                // That null goes into Jogo_Online and is later written back as it is.
                InputStream file_jogo = openFileInput("jogo_guardado_pro");
                ObjectInputStream object = new ObjectInputStream(file_jogo);
                jogo_guardado = (Jogo_Guardado_Pro)object.readObject();
                file_jogo.close();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The argument order must match the Jogo_Online constructor, while loadFromSnapshot
            // reads the values back by field name.
            Jogo_Online jogo = new Jogo_Online(caixa,locais,Parceiro,numero_de_rodadas,premio,jogo_em_curso,jogo_existe_pro,Dili,Bissau,
                    Maputo,Luanda,Rio,Paulo,Acores,Madeira,Porto,Lisboa,rodadas_desenvolvidas,continuar_jogo,nos_geral,vos_geral,jogo_guardado,jogador_inicia);


            jogo_online_bytes=null;
            // The object is serialized in memory so that the same bytes can go both to the
            // snapshot and to the local backup in writeSnapshot.
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutput out = null;

            try {
                out = new ObjectOutputStream(bos);
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                out.writeObject(jogo);
            } catch (IOException e) {
                e.printStackTrace();
            }
            jogo_online_bytes = bos.toByteArray();

            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException ex) {
                // ignore close exception
            }
            try {
                bos.close();
            } catch (IOException ex) {
                // ignore close exception
            }







            // a_guardar is set before the picker opens, because the choice arrives later in
            // onActivityResult, which relies on it.
            if (mGoogleApiClient.isConnected()) {

                a_guardar=true;
                showSavedGamesSaveUI();

            } else  {

                // Not connected: only a notice is shown, and its OK restores the button's normal
                // image.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("Para guardar os jogos online precisa do Google Play Games.").setTitle("Conecte-se ao Google Play Games!");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        guardar.setImageResource(R.drawable.guardar);


                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();




            }


        }

    }

    /**
     * The save picker shows the add entry and allows deletion, listing up to one snapshot. A
     * choice returns to onActivityResult either as existing metadata or as the new-snapshot extra.
     */
    private void showSavedGamesSaveUI() {

        int maxNumberOfSavedGamesToShow = 1;

        Intent savedGamesIntent = Games.Snapshots.getSelectSnapshotIntent(mGoogleApiClient,
                "See My Saves", true, true, maxNumberOfSavedGamesToShow);

        startActivityForResult(savedGamesIntent, RC_SAVED_GAMES);
    }

    /**
     * The load picker has no add entry, so only an existing snapshot's metadata can come back from
     * it.
     */
    private void showSavedGamesLoadUI() {

        int maxNumberOfSavedGamesToShow = 1;

        Intent savedGamesIntent = Games.Snapshots.getSelectSnapshotIntent(mGoogleApiClient,
                "See My Saves", false, true, maxNumberOfSavedGamesToShow);

        startActivityForResult(savedGamesIntent, RC_SAVED_GAMES);
    }

    /**
     * Replaces som with true and switches the pair of images to the "on" highlighting. onCreate
     * reads the same file to restore this state on the next visit.
     */
    public void ligar_som(View v){

        mudar_som = new File(getFilesDir(), "som");
        if (mudar_som.exists()) {
            mudar_som.delete();
        }
        try {

            FileOutputStream ligar_som = openFileOutput("som", Context.MODE_PRIVATE);
            DataOutputStream ligado = new DataOutputStream(ligar_som);
            ligado.writeBoolean(true);
            ligar_som.close();

        }

        catch (Exception e) {
            e.printStackTrace();
        }
        som_on.setImageResource(R.drawable.som_ligado);
        som_off.setImageResource(R.drawable.som_off);

    }
    /**
     * Mirror of ligar_som: it stores false and switches the highlighting to the "off" button.
     */
    public void desligar_som(View v){

        mudar_som = new File(getFilesDir(), "som");
        if (mudar_som.exists()) {
            mudar_som.delete();
        }
        try {

            FileOutputStream desligar_som = openFileOutput("som", Context.MODE_PRIVATE);
            DataOutputStream desligado = new DataOutputStream(desligar_som);
            desligado.writeBoolean(false);
            desligar_som.close();

        }

        catch (Exception e) {
            e.printStackTrace();
        }

        som_on.setImageResource(R.drawable.som_on);
        som_off.setImageResource(R.drawable.som_desligado);

    }

    /**
     * Clears a_guardar before opening the picker, so a picked snapshot is loaded rather than
     * overwritten. When not connected it shows the same notice as saveOnline.
     */
    public void loadOnline(View view){

        carregar.setImageResource(R.drawable.carregar_press);

        if (mGoogleApiClient.isConnected()) {

            a_guardar=false;
            showSavedGamesLoadUI();

        } else {

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Para guardar os jogos online precisa do Google Play Games.").setTitle("Conecte-se ao Google Play Games!");
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {

                    carregar.setImageResource(R.drawable.carregar);

                }
            });
            AlertDialog dialog = builder.create();
            dialog.show();


        }

    }

    /**
     * Opens a custom dialog sized to 8/9 of the screen width and 8.2/16 of its height, then
     * positions its text, logo and share button by hand. For a 1080x1920 screen the dialog is 960
     * by 984 pixels. The share button's vertical place is chosen first from the screen diagonal,
     * and then, for three exact aspect ratios, from the ratio, which overrides the first choice.
     */
    private void PostMessage() {
        int Height, Width;



        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();

        builder.setView(inflater.inflate(R.layout.facebookdialog, null));

        AlertDialog dialog = builder.create();

        Width = (int) widht / 9 * 8;
        Height = (int) ((int) height / 16 * 8.2);

        // The window is sized and its views are looked up only after show(), since the dialog's
        // inflated layout is in place from then on.
        dialog.show();


        dialog.getWindow().setLayout(Width, Height);

        fb = (AutoResizeTextView) dialog.findViewById(R.id.facebook);
        fb.setText("Obrigado por fazer login no Facebook! Partilhe com os seus amigos que está a jogar Sueca!");
        fb.getLayoutParams().height = (int) (height / 8);
        // The text goes to x 0.7/9 and y 3.7/16. Its animation's end action runs mostrar, which
        // reveals the text, logo and share button.
        fb.animate().y((float) (height / 16 * 3.7));
        fb.animate().x((float) (widht / 9 * 0.7));
        fb.animate().withEndAction(mostrar);
        fb.setWidth((int) (widht / 9 * 6));
        fb.setTypeface(typeFace);

        // The metrics supply the dpi values. The pixel size is replaced by the real size on newer
        // versions, and if the reflection call fails the metrics' own pixel size stays in use.
        DisplayMetrics im = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(im);

        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();

        int mWidthPixels = im.widthPixels;
        int mHeightPixels = im.heightPixels;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {

            // real size including system decorations, looked up by reflection

            try {
                Point realSize = new Point();
                Display.class.getMethod("getRealSize", Point.class).invoke(display, realSize);
                mWidthPixels = realSize.x;
                mHeightPixels = realSize.y;
            } catch (Exception ignored) {
            }
        }


        // The diagonal in inches comes from the width and height in inches. At 1080x1920 and 480
        // dpi on both axes, that is 2.25 and 4 inches, and sqrt(5.0625 + 16) is about 4.59, so the
        // screen is not over 7 inches.
        double x = Math.pow(mWidthPixels / im.xdpi, 2);
        double y = Math.pow(mHeightPixels / im.ydpi, 2);
        double screenInches = Math.sqrt(x + y);

        // The logo is a square 1.5/9 of the width on each side, centred near x 2.9/9 and y 2/16.
        assunto= (ImageView) dialog.findViewById(R.id.assunto);
        assunto.setImageResource(R.drawable.logo);
        assunto.getLayoutParams().width= (int) (widht/9*1.5);
        assunto.getLayoutParams().height=assunto.getLayoutParams().width;
        assunto.animate().x((float) (widht/9*2.9));
        assunto.animate().y(height/16*2);



        // Replaces the share button's own click handling with Share(), which builds the Open Graph
        // content.
        View.OnClickListener facebookshare = new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Share();

            }
        };

        share =  (ShareButton) dialog.findViewById(R.id.share_button);
        share.setOnClickListener(facebookshare);
        // For a 1920-pixel height, a large screen puts the button at 612 pixels and a smaller one
        // at 696.
        if(screenInches>7){share.animate().y((float) (height / 16 * 5.1));}
        else {share.animate().y((float) (height / 16 * 5.8));}

        share.animate().x((float) (widht / 9 * 2.1));
        share.getLayoutParams().width = (int) (widht / 9 * 3);
        share.getLayoutParams().height = (int) (height / 16 * 1);




        float aspect_ratio = 0;
        float aspect_3_2 = 1.5f;
        float aspect_4_3= 1.33333333f;
        float aspect_5_3 = 1.6666666f;

        // The action bar height is counted only when the device has no hardware menu key and the
        // theme defines actionBarSize; it is then added to the height.
        float actionBarHeight = 0;
        Boolean tem_menu= ViewConfiguration.get(getBaseContext()).hasPermanentMenuKey();
        if(!tem_menu){
            TypedValue tv = new TypedValue();
            if (getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true))
            {
                actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
            }

        }

        // For example, a width of 720 and a height of 1080 with no action bar gives exactly 1.5 as
        // a float, so the first check below moves the button to 1080/16*2.9 = 195.75.
        aspect_ratio = (height + actionBarHeight) / widht;



        // Only an exact float match moves the button, and the three targets differ, so at most one
        // of these checks applies.
        if(aspect_ratio==aspect_3_2){ share.animate().y((float) (height / 16 * 2.9)); }
        if(aspect_ratio==aspect_5_3){ share.animate().y((float) (height / 16 * 4.25)); }
        if(aspect_ratio==aspect_4_3){ share.animate().y((float) (height / 16 * 1.9)); }




    }

    /**
     * Builds an Open Graph object for the game, wraps it in an action under the key "game", and
     * names that same key as the preview property. The key must be the same in both places. The
     * content is then shown in the web share dialog.
     */
    public void Share(){
        ShareOpenGraphObject object = new ShareOpenGraphObject.Builder()
                .putString("og:type", "game")
                .putString("og:title", "Sueca")
                .putString("og:image", "https://images.example/sueca_cover.png")
                .putString("og:description", "Comecei a jogar Sueca para Android!!!")
                .putString("og:url", "https://play.google.com/store/apps/details?id=com.example.sueca")
                .build();



        ShareOpenGraphAction action = new ShareOpenGraphAction.Builder()
                .setActionType("exampleapp:play")
                .putObject("game", object)
                .putDouble("importance", 1)
                .build();

        ShareOpenGraphContent content = new ShareOpenGraphContent.Builder()
                .setPreviewPropertyName("game")
                .setAction(action)
                .build();

        ShareDialog s = new ShareDialog(this);
        s.show(content, ShareDialog.Mode.WEB);
    }



    /**
     * Each result first goes to the Facebook callback manager. Snapshot extras are then handled
     * whatever the request code, and the sign-in result comes last. A picked existing snapshot is
     * loaded unless a_guardar is set. A new-snapshot choice is always saved, since only the save
     * picker offers the add entry.
     */
    @Override
    protected void onActivityResult(int requestCode, int responseCode,
                                    Intent intent) {
        super.onActivityResult(requestCode, responseCode, intent);
        callbackManager.onActivityResult(requestCode, responseCode, intent);
        if (intent != null) {
            if (intent.hasExtra(Snapshots.EXTRA_SNAPSHOT_METADATA)) {
                // An existing snapshot was picked: load it or overwrite it.
                SnapshotMetadata snapshotMetadata =
                        intent.getParcelableExtra(Snapshots.EXTRA_SNAPSHOT_METADATA);
                // The name is stored so that loadFromSnapshot, which opens by name, reads the
                // snapshot that was picked.
                mCurrentSaveName = snapshotMetadata.getUniqueName();
                if(!a_guardar) {
                    loadFromSnapshot();
                }
                else{saveSnapshot(snapshotMetadata);}
                // Reset so that a later picker result does not inherit save mode.
                a_guardar = false;

            }  else if (intent.hasExtra(Snapshots.EXTRA_SNAPSHOT_NEW)) {

                // Create a new snapshot named with a unique string
                String unique = new BigInteger(281, new Random()).toString(13);
                mCurrentSaveName = "snapshotTemp-"  + unique ;
                saveSnapshot(null);

            }
        }

        // Clears both sign-in flags. On RESULT_OK it reconnects; otherwise it shows the library's
        // sign-in error for this request and response.
        if (requestCode == RC_SIGN_IN) {

            mSignInClicked = false;
            mResolvingConnectionFailure = false;
            if (responseCode == RESULT_OK) {
                mGoogleApiClient.connect();
            } else {
                BaseGameUtils.showActivityResultError(this,requestCode,responseCode, R.string.signin_failure);
            }
        }
    }

    /**
     * Opens the snapshot off the main thread, then writes jogo_online_bytes to it in
     * onPostExecute. With null metadata it opens mCurrentSaveName and creates the snapshot if it
     * is missing; with metadata it opens that snapshot. Every failure ends in the same error
     * toast.
     */
    void saveSnapshot(final SnapshotMetadata snapshotMetadata) {

        if (mLoadingDialog == null) {
            // show progress spinner
            mLoadingDialog = new ProgressDialog(this);
            mLoadingDialog.setMessage("A guardar o jogo online");
        }
        mLoadingDialog.show();

        AsyncTask<Void, Void, Snapshots.OpenSnapshotResult> task = new AsyncTask<Void, Void, Snapshots.OpenSnapshotResult>() {
            @Override
            protected Snapshots.OpenSnapshotResult doInBackground(Void... params) {
                Snapshots.OpenSnapshotResult result;
                if (snapshotMetadata == null) {
                    Log.i(TAG, "Calling open with " + mCurrentSaveName);
                    // await() blocks until the open finishes, which is why this runs in
                    // doInBackground.
                    result = Games.Snapshots.open(mGoogleApiClient, mCurrentSaveName, true).await();
                } else {
                    Log.i(TAG, "Calling open with " + snapshotMetadata);
                    result = Games.Snapshots.open(mGoogleApiClient, snapshotMetadata).await();
                }

                return result;

            }

            @Override
            protected void onPostExecute(Snapshots.OpenSnapshotResult result) {
                Snapshot toWrite = null;
                try {
                    // Starting the retry count at 0 allows up to three conflict resolutions.
                    toWrite = processSnapshotOpenResult(result, 0);
                }
                catch(IllegalStateException e){

                }
                // writeSnapshot returns the snapshot's text or "falhou", and only the log sees it.
                if (toWrite != null) {
                    Log.i(TAG, writeSnapshot(toWrite));
                } else{
                    Context context = getApplicationContext();
                    CharSequence text = "Ocorreu um erro e não foi possivel guardar o jogo. Por favor tente novamente mais tarde.";
                    int duration = Toast.LENGTH_LONG;

                    Toast toast = Toast.makeText(context, text, duration);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();

                    Log.e(TAG, "Error opening snapshot: " +  result.toString());

                }

                // dismiss progress spinner
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                    mLoadingDialog = null;
                }
            }
        };
        // execute() can throw IllegalStateException; that case shows the same error toast as a
        // failed open.
        try{
            task.execute();
        }
        catch(IllegalStateException e){

            Context context = getApplicationContext();
            CharSequence text = "Ocorreu um erro e não foi possivel guardar o jogo. Por favor tente novamente mais tarde.";
            int duration = Toast.LENGTH_LONG;

            Toast toast = Toast.makeText(context, text, duration);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }

    }

    /**
     * Writes the bytes, sets a cover image and a description, and commits. In the finally block it
     * always rewrites the local backup_online file with the same bytes, whether or not the
     * snapshot write threw. Returns the snapshot's text for the log, or "falhou" when a
     * NullPointerException was caught.
     */
    private String writeSnapshot(Snapshot snapshot) {
        BufferedOutputStream bos;
        File backup_file;
        Boolean canSave=false;
        try {

            canSave = true;
            snapshot.getSnapshotContents().writeBytes(jogo_online_bytes);

            // Save the snapshot.

            Bitmap image = BitmapFactory.decodeResource(getResources(),
                    R.drawable.save_image);
            // The description shows the money read by saveOnline; for caixa 250 it reads
            // "Dinheiro: 250".
            SnapshotMetadataChange metadataChange = new SnapshotMetadataChange.Builder()
                    .setCoverImage(image)
                    .setDescription("Dinheiro: " + caixa)
                    .build();

            // The commit's PendingResult is not waited on, so the method returns before the commit
            // is confirmed.
            Games.Snapshots.commitAndClose(
                    mGoogleApiClient, snapshot, metadataChange);


        }catch(NullPointerException e){

            canSave=false;
            Context context = getApplicationContext();
            CharSequence text = "Ocorreu um erro e não foi possivel guardar o jogo. Por favor tente novamente mais tarde.";
            int duration = Toast.LENGTH_LONG;

            Toast toast = Toast.makeText(context, text, duration);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();

        }

        finally {

            // Deleted and rewritten, so the backup always matches the last bytes prepared by
            // saveOnline; loadFromSnapshot falls back to this file.
            backup_file = new File(getFilesDir(), "backup_online");
            if (backup_file.exists()) {
                backup_file.delete();
            }
            try {

                bos = new BufferedOutputStream(new FileOutputStream(backup_file));
                bos.write(jogo_online_bytes);
                bos.flush();
                bos.close();


            } catch (Exception e) {

            }


        }

        return  canSave?snapshot.toString():"falhou";
    }

    @Override
    public void onSignInFailed() {

    }

    @Override
    public void onSignInSucceeded() {

    }

    /**
     * Restores both buttons' normal images after returning from a picker or a dialog. connect()
     * does nothing when the client is already connected or connecting.
     */
    @Override
    public void onResume() {
        super.onResume();

        guardar.setImageResource(R.drawable.guardar);
        carregar.setImageResource(R.drawable.carregar);

        mGoogleApiClient.connect();
    }

    /**
     * STATUS_OK and contents-unavailable both return the snapshot. On a conflict it keeps
     * whichever version has the later last-modified time, resolves with it and checks the new
     * result. Any other status returns null. Trace from 0: the count becomes 1 and the call
     * recurses, then 2 and it recurses again, then 3 and it stops with a toast, so three
     * resolutions run.
     */
    Snapshot processSnapshotOpenResult(Snapshots.OpenSnapshotResult result, int retryCount){
        Snapshot mResolvedSnapshot = null;
        // Incremented before the limit test, so the value passed in is the number of resolutions
        // already done.
        retryCount++;
        int status = result.getStatus().getStatusCode();
        Log.i(TAG, "Save Result status: " + status);

        if (status == GamesStatusCodes.STATUS_OK) {
            return result.getSnapshot();
        } else if (status == GamesStatusCodes.STATUS_SNAPSHOT_CONTENTS_UNAVAILABLE) {
            return result.getSnapshot();
        } else if (status == GamesStatusCodes.STATUS_SNAPSHOT_CONFLICT) {
            Snapshot snapshot = result.getSnapshot();
            Snapshot conflictSnapshot = result.getConflictingSnapshot();

            // Resolve between conflicts by selecting the newest of the conflicting snapshots.
            mResolvedSnapshot = snapshot;

            // On equal timestamps the snapshot that was opened is kept.
            if (snapshot.getMetadata().getLastModifiedTimestamp() <
                    conflictSnapshot.getMetadata().getLastModifiedTimestamp()) {
                mResolvedSnapshot = conflictSnapshot;
            }

            // await() blocks the calling thread until the resolution returns its own open result,
            // which the recursive call then checks.
            Snapshots.OpenSnapshotResult resolveResult = Games.Snapshots.resolveConflict(
                    mGoogleApiClient, result.getConflictId(), mResolvedSnapshot).await();

            if (retryCount < MAX_SNAPSHOT_RESOLVE_RETRIES) {
                // Recursively attempt again
                return processSnapshotOpenResult(resolveResult, retryCount);
            }
            else {
                // Failed, log error and show Toast to the user
                String message = "Could not resolve snapshot conflicts";
                // After the limit, the error is logged and shown, and the method falls through to
                // return null.
                Log.e(TAG, message);
                Toast.makeText(getBaseContext(), message, Toast.LENGTH_LONG).show();
            }
        }

        // Fail, return null.
        return null;
    }

    /**
     * Reads the snapshot named mCurrentSaveName in the background, then on the main thread
     * deserializes a Jogo_Online and writes each field back to the private file saveOnline read it
     * from. If no bytes came back it tries backup_online. If neither source yields an object, no
     * local game file is changed.
     */
    void loadFromSnapshot() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(this);
            mLoadingDialog.setMessage("A ir buscar o jogo salvo online");
        }

        mLoadingDialog.show();
        AsyncTask<Void, Void, Integer> loadTask = new AsyncTask<Void, Void, Integer>() {
            @Override
            protected Integer doInBackground(Void... params) {
                mSaveGameData = null;
                // Open the saved game using its name.
                Snapshots.OpenSnapshotResult result = Games.Snapshots.open(
                        mGoogleApiClient, mCurrentSaveName, true).await();

                // Check the result of the open operation
                if (result.getStatus().isSuccess()) {
                    Snapshot snapshot = result.getSnapshot();
                    try {
                        mSaveGameData=snapshot.getSnapshotContents().readFully();
                    } catch (IOException e) {
                        Log.e(TAG, "Error while reading Snapshot.", e);
                    }
                    // Reading changes nothing, so the snapshot is released without a commit.
                    Games.Snapshots.discardAndClose(mGoogleApiClient, snapshot);
                } else {
                    Log.e(TAG, "Error while loading: " + result.getStatus().getStatusCode());
                }
                // The status is only passed along; onPostExecute decides from mSaveGameData alone.
                return result.getStatus().getStatusCode();
            }

            @Override
            protected void onPostExecute(Integer status) {


                Jogo_Online jogo= null;
                Boolean valid=true;

                ByteArrayInputStream bis = null;



                try{
                    // A null mSaveGameData makes the ByteArrayInputStream constructor throw
                    // NullPointerException, and that sends control to the backup path below.
                    bis = new ByteArrayInputStream(mSaveGameData);}
                catch(NullPointerException e){

                    Context context = getApplicationContext();
                    CharSequence text = "O jogo guardado online está corrompido. A tentar a cópia de segurança....";
                    int duration = Toast.LENGTH_LONG;

                    Toast toast = Toast.makeText(context, text, duration);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();

                    try {

                        File backup = new File(getFilesDir(), "backup_online");
                        // A missing backup has length 0, and opening it throws
                        // FileNotFoundException, which is an IOException, so valid becomes false.
                        byte[] backup_bytes = new byte[(int) backup.length()];

                        BufferedInputStream buf = new BufferedInputStream(new FileInputStream(backup));
                        buf.read(backup_bytes, 0, backup_bytes.length);
                        buf.close();

                        bis=new ByteArrayInputStream(backup_bytes);

                    } catch (IOException e2) {

                        valid=false;

                        Context context2 = getApplicationContext();
                        CharSequence text2 = "Não foi possivel recuperar o jogo guardado";
                        int duration2 = Toast.LENGTH_LONG;

                        Toast toast2 = Toast.makeText(context2, text2, duration2);
                        toast2.setGravity(Gravity.CENTER, 0, 0);
                        toast2.show();


                    }

                }

                // valid is false only when the backup could not be opened or read; in every other
                // case bis is set here.
                if(valid)
                {
                    ObjectInput in = null;
                    try {


                        // ObjectInputStream reads the stream header at once, so empty or foreign
                        // bytes fail here and in stays null.
                        try {
                            in = new ObjectInputStream(bis);
                        } catch (StreamCorruptedException e) {

                            e.printStackTrace();

                        } catch (IOException e) {e.printStackTrace();
                        }
                        try {
                            // The cast requires the class written by saveOnline; anything else
                            // ends in an exception that leaves jogo null.
                            if (in != null) jogo = (Jogo_Online) in.readObject();
                        } catch (ClassNotFoundException e) {

                            e.printStackTrace();

                        } catch (IOException e) {e.printStackTrace();}
                    }

                    finally {
                        try {
                            bis.close();
                        } catch (IOException ex) {
                            // ignore close exception
                        }
                        try {
                            if (in != null) {
                                in.close();
                            }
                        } catch (IOException ex) {
                            // ignore close exception
                        }
                    }

                    // Local files are rewritten only when a full Jogo_Online was recovered.
                    if (jogo!=null) {



                        File jogo_existe_pro_file;
                        File dinheiro_file;
                        File local_file;
                        File parceiro_file;
                        File rodadas_file ;
                        File premio_file;
                        File jogo_em_curso_file;
                        File Dili_file, Bissau_file, Maputo_file, Luanda_file, Rio_file,
                                Paulo_file, Acores_file,Madeira_file,Porto_file,Lisboa_file, rodadas_desenvolvidas_file,jogo_curso_file,pontos_file
                                ,jogo_guardado_pro_file,jogador_inicia_file;
                        // Each file is deleted and then rewritten on its own. A failed write
                        // leaves that file missing instead of holding its old value, and the
                        // remaining files are still processed.
                        jogo_existe_pro_file = new File(getFilesDir(), "jogo_existe_pro");
                        jogo_existe_pro_file.delete();
                        try {
                            FileOutputStream jogo_existe = openFileOutput("jogo_existe_pro", Context.MODE_PRIVATE);
                            DataOutputStream jogo_novo = new DataOutputStream(jogo_existe);
                            jogo_novo.writeBoolean(jogo.jogo_existe_pro);
                            jogo_existe.close();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        dinheiro_file = new File(getFilesDir(), "dinheiro_pro");
                        dinheiro_file.delete();
                        try {
                            FileOutputStream pontosfile = openFileOutput("dinheiro_pro", Context.MODE_PRIVATE);
                            DataOutputStream pontos = new DataOutputStream(pontosfile);
                            pontos.writeInt(jogo.caixa);
                            pontosfile.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        local_file = new File(getFilesDir(), "local_actual");
                        local_file.delete();
                        try {
                            FileOutputStream pontosfile = openFileOutput("local_actual", Context.MODE_PRIVATE);
                            DataOutputStream pontos = new DataOutputStream(pontosfile);
                            pontos.writeInt(jogo.locais);
                            pontosfile.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        parceiro_file = new File(getFilesDir(), "parceiro");
                        parceiro_file.delete();
                        try {
                            FileOutputStream pontosfile = openFileOutput("parceiro", Context.MODE_PRIVATE);
                            DataOutputStream pontos = new DataOutputStream(pontosfile);
                            pontos.writeInt(jogo.Parceiro);
                            pontosfile.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        rodadas_file = new File(getFilesDir(), "numero_de_rodadas");
                        rodadas_file.delete();
                        try {
                            FileOutputStream pontosfile = openFileOutput("numero_de_rodadas", Context.MODE_PRIVATE);
                            DataOutputStream pontos = new DataOutputStream(pontosfile);
                            pontos.writeInt(jogo.numero_de_rodadas);
                            pontosfile.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        premio_file = new File(getFilesDir(),"premio_pro");
                        premio_file.delete();
                        try {
                            FileOutputStream pontosfile = openFileOutput("premio_pro", Context.MODE_PRIVATE);
                            DataOutputStream pontos = new DataOutputStream(pontosfile);
                            pontos.writeInt(jogo.premio);
                            pontosfile.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // jogo_em_curso goes back to competicao_em_curso_pro, the file saveOnline
                        // read it from.
                        jogo_em_curso_file = new File(getFilesDir(), "competicao_em_curso_pro");
                        jogo_em_curso_file.delete();
                        try {

                            FileOutputStream competicao = openFileOutput("competicao_em_curso_pro", Context.MODE_PRIVATE);
                            DataOutputStream jogo_novo = new DataOutputStream(competicao);
                            jogo_novo.writeBoolean(jogo.jogo_em_curso);
                            competicao.close();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        Dili_file = new File(getFilesDir(),"Dili");
                        Dili_file.delete();
                        try {
                            FileOutputStream Dili = openFileOutput("Dili", Context.MODE_PRIVATE);
                            DataOutputStream Dili_novo = new DataOutputStream(Dili);
                            Dili_novo.writeBoolean(jogo.Dili);
                            Dili.close();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        Bissau_file = new File(getFilesDir(),"Bissau");
                        Bissau_file.delete();
                        try {
                            FileOutputStream Bissau = openFileOutput("Bissau", Context.MODE_PRIVATE);
                            DataOutputStream Bissau_novo = new DataOutputStream(Bissau);
                            Bissau_novo.writeBoolean(jogo.Bissau);
                            Bissau.close();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        Maputo_file = new File(getFilesDir(),"Maputo");
                        Maputo_file.delete();
                        try {
                            FileOutputStream Maputo = openFileOutput("Maputo", Context.MODE_PRIVATE);
                            DataOutputStream Maputo_novo = new DataOutputStream(Maputo);
                            Maputo_novo.writeBoolean(jogo.Maputo);
                            Maputo.close();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        Luanda_file = new File(getFilesDir(),"Luanda");
                        Luanda_file.delete();
                        try {
                            FileOutputStream Luanda = openFileOutput("Luanda", Context.MODE_PRIVATE);
                            DataOutputStream Luanda_novo = new DataOutputStream(Luanda);
                            Luanda_novo.writeBoolean(jogo.Luanda);
                            Luanda.close();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        Rio_file = new File(getFilesDir(),"Rio");
                        Rio_file.delete();
                        try {
                            FileOutputStream Rio = openFileOutput("Rio", Context.MODE_PRIVATE);
                            DataOutputStream Rio_novo = new DataOutputStream(Rio);
                            Rio_novo.writeBoolean(jogo.Rio);
                            Rio.close();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        Paulo_file = new File(getFilesDir(),"Paulo");
                        Paulo_file.delete();
                        try {
                            FileOutputStream Paulo = openFileOutput("Paulo", Context.MODE_PRIVATE);
                            DataOutputStream Paulo_novo = new DataOutputStream(Paulo);
                            Paulo_novo.writeBoolean(jogo.Paulo);
                            Paulo.close();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        Acores_file = new File(getFilesDir(),"Acores");
                        Acores_file.delete();
                        try {
                            FileOutputStream Acores = openFileOutput("Acores", Context.MODE_PRIVATE);
                            DataOutputStream Acores_novo = new DataOutputStream(Acores);
                            Acores_novo.writeBoolean(jogo.Acores);
                            Acores.close();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        Madeira_file = new File(getFilesDir(),"Madeira");
                        Madeira_file.delete();
                        try {
                            FileOutputStream Madeira = openFileOutput("Madeira", Context.MODE_PRIVATE);
                            DataOutputStream Madeira_novo = new DataOutputStream(Madeira);
                            Madeira_novo.writeBoolean(jogo.Madeira);
                            Madeira.close();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        Porto_file = new File(getFilesDir(),"Porto");
                        Porto_file.delete();
                        try {
                            FileOutputStream Porto = openFileOutput("Porto", Context.MODE_PRIVATE);
                            DataOutputStream Porto_novo = new DataOutputStream(Porto);
                            Porto_novo.writeBoolean(jogo.Porto);
                            Porto.close();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        Lisboa_file = new File(getFilesDir(),"Lisboa");
                        Lisboa_file.delete();
                        try {
                            FileOutputStream Lisboa = openFileOutput("Lisboa", Context.MODE_PRIVATE);
                            DataOutputStream Lisboa_novo = new DataOutputStream(Lisboa);
                            Lisboa_novo.writeBoolean(jogo.Lisboa);
                            Lisboa.close();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        rodadas_desenvolvidas_file = new File(getFilesDir(),"rodadas_desenvolvidas");
                        rodadas_desenvolvidas_file.delete();
                        try {
                            FileOutputStream rodadas_desenvolvidas = openFileOutput("rodadas_desenvolvidas", Context.MODE_PRIVATE);
                            DataOutputStream pontos_novo = new DataOutputStream(rodadas_desenvolvidas);
                            pontos_novo.writeInt(jogo.rodadas_desenvolvidas);
                            rodadas_desenvolvidas.close();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // continuar_jogo goes back to jogo_em_curso_pro, matching saveOnline's
                        // pairing.
                        jogo_curso_file = new File(getFilesDir(),"jogo_em_curso_pro");
                        jogo_curso_file.delete();
                        try {
                            FileOutputStream jogo_em_curso_pro = openFileOutput("jogo_em_curso_pro", Context.MODE_PRIVATE);
                            DataOutputStream jogo_novo = new DataOutputStream(jogo_em_curso_pro);
                            jogo_novo.writeBoolean(jogo.continuar_jogo);
                            jogo_em_curso_pro.close();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        pontos_file = new File(getFilesDir(),"score_total_pro");
                        pontos_file.delete();
                        try {
                            FileOutputStream pontosfile = openFileOutput("score_total_pro", Context.MODE_PRIVATE);
                            DataOutputStream pontos_novo = new DataOutputStream(pontosfile);

                            // write() keeps only the low 8 bits of each score, so 300 would be
                            // stored as 44. This matches the single-byte read() in saveOnline.
                            pontos_novo.write(jogo.nos_geral);
                            pontos_novo.write(jogo.vos_geral);
                            pontosfile.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        jogador_inicia_file = new File(getFilesDir(),"jogador_inicia_rodada_pro");
                        jogador_inicia_file.delete();
                        try {
                            FileOutputStream pontosfile = openFileOutput("jogador_inicia_rodada_pro", Context.MODE_PRIVATE);
                            DataOutputStream pontos_novo = new DataOutputStream(pontosfile);

                            pontos_novo.writeInt(jogo.jogador_inicia);
                            pontosfile.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Written with ObjectOutputStream, so a null jogo_guardado is stored as a
                        // null reference, and saveOnline's readObject returns it as null.
                        jogo_guardado_pro_file = new File(getFilesDir(),"jogo_guardado_pro");
                        jogo_guardado_pro_file.delete();
                        try {

                            FileOutputStream file_jogada = openFileOutput("jogo_guardado_pro", Context.MODE_PRIVATE);
                            ObjectOutputStream jogada = new ObjectOutputStream(file_jogada);
                            jogada.writeObject(jogo.jogo_guardado);
                            file_jogada.close();


                        } catch (Exception e) {
                            e.printStackTrace();
                        }




                    }


                }

                // The spinner is dismissed on every path, including when nothing was restored.
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                    mLoadingDialog = null;
                }
            }
        };

        loadTask.execute();
    }

    /**
     * Reports the start to Analytics, then connects the client so the save and load buttons can
     * open their pickers.
     */
    @Override
    public void onStart() {
        super.onStart();

        // Connect the Google API client
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
        mGoogleApiClient.connect();

    }

    /**
     * Disconnects only while connected; onStart connects again on return.
     */
    @Override
    public void onStop() {
        super.onStop();
        GoogleAnalytics.getInstance(this).reportActivityStop(this);


        if (mGoogleApiClient.isConnected()) {
            mGoogleApiClient.disconnect();
        }

    }

    @Override
    public void onDestroy() {
        // The token tracker is stopped before the activity's own teardown.
        accessTokenTracker.stopTracking();
        super.onDestroy();
    }

    /**
     * Nothing is needed on connection, because saveOnline and loadOnline check isConnected
     * themselves.
     */
    @Override
    public void onConnected(Bundle bundle) {

    }

    /**
     * A suspended connection is reopened right away.
     */
    @Override
    public void onConnectionSuspended(int i) {
        //Disconnected from Google Play Services.
        mGoogleApiClient.connect();
    }

    /**
     * No resolution is attempted; while the client is not connected, save and load only show their
     * notice.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // Could not connect to Google Play Services.
    }

}
