package app.identity2;

import app.util2.JsonEscaper;

import app.keys.KeyManager;
import app.keys.QuotingRule;
import app.keys.CharClassifier;

import app.annotations.Excluded;

import app.column.ColumnReader;

import androidx.appcompat.app.ActionHandler;

import androidx.emoji2.text.ApiCallback;

import androidx.room.Room;

import annotations.core.Result2;
import kotlin.Pair;

import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;

import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.OperatorCreationException;

import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

import org.bouncycastle.cert.X509CertificateHolder;

import org.bouncycastle.cert.X509v3CertificateBuilder;

import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;


import org.bouncycastle.asn1.x500.X500Name;

import app.crypto2.AppEphKeyPair;
import app.crypto2.KeyPairSource;

import app.error.ApiException;
import app.error.ErrorBuilder;
import error.S2wcError;

import app.inject.SharedUtils;

import app.storage.SharedPrefsStore;
import app.storage.PrefsEditor;

import app.entity.AppLogs;
import app.entity.EntityHolder;

import additionalinfo.AdditionalInfo;
import additionalinfo.AdditionalInfoJson;

import app.tasks.BackgroundTask;

import app.ralrador.IdentityEntityImpl;

import tpmw.signeddocs.SignedDocumentEntityImpl;

import app.ui.StateListener;

import androidx.room.RoomDatabase;

import io.requery.proxy.Property;
import io.requery.proxy.PropertyState;
import io.requery.util.function.Function;

import java.io.IOException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.security.spec.ECGenParameterSpec;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.UUID;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import kotlin.reflect.KClass;

import kotlin.text.Charsets;

import net.sqlcipher.database.SupportFactory;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.app.Application;
import android.view.View;

import com.albedor.tpmw.identity.sdk.logic.internal.TpmwIdentityDatabase;

public class IdentityHelper implements Property, KeyPairSource, ColumnReader, Function, JsonEscaper, QuotingRule, KeyManager, ActionHandler, ApiCallback, StateListener {
   public final int kind;
   public static IdentityHelper instance;
   public IdentityHelper(int id) {
      this.kind = id;
   }

   public IdentityHelper(View ignoredView) {
      this.kind = 26;
   }

   public static TpmwIdentityDatabase openIdentityDatabase(Application context, SharedPrefsStore encryptedSharedPreferences) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(encryptedSharedPreferences, "encryptedSharedPreferences");

      String password;
      try {
         password = encryptedSharedPreferences.getStringOrDefault("c5d46853-1a3e-4ed7-867d-536818280e1e", null);
         if (password == null) {
            password = UUID.randomUUID().toString();
            PrefsEditor editor = encryptedSharedPreferences.openEditor();
            editor.putString("c5d46853-1a3e-4ed7-867d-536818280e1e", password);
            editor.commitSync();
         }
      } catch (Exception error) {
         if (error instanceof ApiException) {
            AppLogs.LOG.error("An error has occurred while attempting to obtain or create a TPMW database password.", error);
         }
         throw sneakyThrow(error);
      }

      Iterable converters = CollectionsKt.listOf(new AdditionalInfoJson());
      RoomDatabase.Builder builder = Room.databaseBuilder(context, TpmwIdentityDatabase.class, "wytfk");
      Intrinsics.checkNotNullParameter(password, "<this>");
      byte[] passphrase = password.getBytes(Charsets.UTF_8);
      Intrinsics.checkNotNullExpressionValue(passphrase, "getBytes(...)");
      builder.openHelperFactory(new SupportFactory(passphrase, null, false));
      Iterator iterator = converters.iterator();

      while(iterator.hasNext()) {
         EntityHolder converter = (EntityHolder)iterator.next();
         Intrinsics.checkNotNullParameter(converter, "typeConverter");
         builder.addTypeConverter(converter);
      }

      builder.allowMainThreadQueries();
      TpmwIdentityDatabase database = (TpmwIdentityDatabase)builder.build();
      database.dbHelper = new BackgroundTask(8, database, context, encryptedSharedPreferences);
      return database;
   }

   @Override
   public Object apply(Object obj) {
      return ((IdentityEntityImpl)obj).entityProxy;
   }

   @Override
   public void escapeInto(String s, StringBuilder sb) {
      try {
         int count = s.length();

         for(int i = 0; i < count; ++i) {
            char c = s.charAt(i);
            switch (c) {
               case '\b':
                  ((Appendable) sb).append("\\b");
                  break;
               case '\t':
                  ((Appendable) sb).append("\\t");
                  break;
               case '\n':
                  ((Appendable) sb).append("\\n");
                  break;
               case '\u000b':
               default:
                  if (!(c <= 31 || c >= 127 && c <= 159 || c >= 8192 && c <= 8447)) {
                     ((Appendable) sb).append(c);
                  } else {
                     ((Appendable) sb).append("\\u");
                     ((Appendable) sb).append("0123456789ABCDEF".charAt((c >> 12) & 15));
                     ((Appendable) sb).append("0123456789ABCDEF".charAt((c >> 8) & 15));
                     ((Appendable) sb).append("0123456789ABCDEF".charAt((c >> 4) & 15));
                     ((Appendable) sb).append("0123456789ABCDEF".charAt(c & 15));
                  }
                  break;
               case '\f':
                  ((Appendable) sb).append("\\f");
                  break;
               case '\r':
                  ((Appendable) sb).append("\\r");
                  break;
               case '\"':
                  ((Appendable) sb).append("\\\"");
                  break;
               case '\\':
                  ((Appendable) sb).append("\\\\");
            }
         }

      } catch (IOException e) {
         throw new RuntimeException("Impossible Exception");
      }
   }

   @Override
   public boolean needsQuoting(String s) {
      if (s == null) {
         return false;
      } else {
         int N = s.length();
         if (N == 0) {
            return true;
         } else if (s.trim() != s) {
            return true;
         } else {
            char firstChar = s.charAt(0);
            if (firstChar >= '0' && firstChar <= '9' || firstChar == '-') {
               return true;
            } else {
               for(int i = 0; i < N; ++i) {
                  char c = s.charAt(i);
                  if (c == '\r' || c == '\n' || c == '\t' || c == ' ') {
                     return true;
                  }

                  if (CharClassifier.isFormatCharacter(c)) {
                     return true;
                  }

                  if (c == '\b' || c == '\f' || c == '\n') {
                     return true;
                  }

                  if (CharClassifier.isSeparatorCharacter(c)) {
                     return true;
                  }
               }

               if (CharClassifier.containsReservedWord(s)) {
                  return true;
               } else {
                  return false;
               }
            }
         }
      }
   }

   public boolean isIncluded(Method method) {
      Excluded excluded = method.getAnnotation(Excluded.class);
      return excluded == null || !excluded.value();
   }

   public AppEphKeyPair createKeyPairAndCertificate() {
      Object result;
      try {
         BouncyCastleProvider provider = new BouncyCastleProvider();
         KeyPairGenerator generator = KeyPairGenerator.getInstance("EC", provider);
         generator.initialize(new ECGenParameterSpec("secp256r1"), new SecureRandom());
         KeyPair pair = generator.generateKeyPair();
         X500Name subject = new X500Name("CN=".concat("e3177e12-0ba6-4b90-9a54-f53adc5e7eda"));
         Calendar expiry = Calendar.getInstance();
         expiry.add(Calendar.YEAR, 2);
         SubjectPublicKeyInfo publicKeyInfo = SubjectPublicKeyInfo.getInstance(pair.getPublic().getEncoded());
         ContentSigner signer = new JcaContentSignerBuilder("SHA256withECDSA").build(pair.getPrivate());
         BigInteger serial = BigInteger.valueOf(1L);
         Date notBefore = Calendar.getInstance().getTime();
         Date notAfter = expiry.getTime();
         X509CertificateHolder holder = new X509v3CertificateBuilder(subject, serial, notBefore, notAfter, subject, publicKeyInfo).build(signer);
         JcaX509CertificateConverter converter = new JcaX509CertificateConverter();
         converter.setProvider(provider);
         X509Certificate certificate = converter.getCertificate(holder);
         PrivateKey key = pair.getPrivate();
         result = new Pair(certificate, key);
      } catch (Throwable e) {
         result = SharedUtils.wrapThrowable(e);
      }

      // Failures of these types are wrapped into an ApiException, any other is rethrown as is
      KClass[] expectedErrors = {Reflection.getOrCreateKotlinClass(NoSuchAlgorithmException.class),
            Reflection.getOrCreateKotlinClass(InvalidAlgorithmParameterException.class),
            Reflection.getOrCreateKotlinClass(CertificateException.class),
            Reflection.getOrCreateKotlinClass(IllegalArgumentException.class),
            Reflection.getOrCreateKotlinClass(OperatorCreationException.class),
            Reflection.getOrCreateKotlinClass(NoSuchProviderException.class)};
      Throwable error = Result2.exceptionOrNull(result);
      if (error != null) {
         try {
            if (!ArraysKt.contains(expectedErrors, Reflection.getOrCreateKotlinClass(error.getClass()))) {
               throw error;
            }

            String code = "TPMW-S2WC:118000:".concat("6bfabf1e");
            ErrorBuilder errorBuilder = ApiException.builder(new S2wcError(code));
            errorBuilder.message = "Failed to generate keys using elliptic curve cryptography.";
            errorBuilder.cause = error;
            throw errorBuilder.build();
         } catch (Throwable wrapped) {
            result = SharedUtils.wrapThrowable(wrapped);
         }
      }

      SharedUtils.throwIfFailed(result);
      Pair certificateAndKey = (Pair) result;
      PublicKey publicKey = ((X509Certificate) certificateAndKey.getFirst()).getPublicKey();
      Intrinsics.checkNotNullExpressionValue(publicKey, "getPublicKey(...)");
      PrivateKey privateKey = (PrivateKey) certificateAndKey.getSecond();
      return new AppEphKeyPair(publicKey, privateKey);
   }

   @Override
   public Object get(Object obj) {
      switch (this.kind) {
         case 17:
            return ((IdentityEntityImpl)obj).id;
         case 18:
            return ((IdentityEntityImpl)obj).firstName;
         case 19:
            return ((IdentityEntityImpl)obj).lastName;
         case 14:
            return ((IdentityEntityImpl)obj).stateState;
         case 15:
            return ((IdentityEntityImpl)obj).additionalInfoState;
         case 4:
            return ((SignedDocumentEntityImpl)obj).subtitle;
         case 5:
            return ((SignedDocumentEntityImpl)obj).signedAt;
         case 6:
            return ((SignedDocumentEntityImpl)obj).content;
         case 7:
            return ((SignedDocumentEntityImpl)obj).additionalInfo;
         case 8:
            return ((SignedDocumentEntityImpl)obj).idState;
         case 9:
            return ((SignedDocumentEntityImpl)obj).documentTypeState;
         case 10:
            return ((SignedDocumentEntityImpl)obj).contentTypeState;
         case 11:
            return ((SignedDocumentEntityImpl)obj).titleState;
         case 12:
            return ((SignedDocumentEntityImpl)obj).subtitleState;
         case 0:
            return ((Exported)obj).key;
         case 1:
            return ((Exported)obj).value;
         default:
            return ((IdentityEntityImpl)obj).integratorIdentityId;
      }
   }

   @Override
   public void set(Object obj, Object value) {
      switch (this.kind) {
         case 17:
            ((IdentityEntityImpl)obj).id = (String)value;
            break;
         case 18:
            ((IdentityEntityImpl)obj).firstName = (String)value;
            break;
         case 19:
            ((IdentityEntityImpl)obj).lastName = (String)value;
            break;
         case 14:
            ((IdentityEntityImpl)obj).stateState = (PropertyState)value;
            break;
         case 15:
            ((IdentityEntityImpl)obj).additionalInfoState = (PropertyState)value;
            break;
         default:
            ((IdentityEntityImpl)obj).integratorIdentityId = (String)value;
            break;
         case 4:
            ((SignedDocumentEntityImpl)obj).subtitle = (String)value;
            break;
         case 5:
            ((SignedDocumentEntityImpl)obj).signedAt = (Long)value;
            break;
         case 6:
            ((SignedDocumentEntityImpl)obj).content = (String)value;
            break;
         case 7:
            ((SignedDocumentEntityImpl)obj).additionalInfo = (AdditionalInfo)value;
            break;
         case 8:
            ((SignedDocumentEntityImpl)obj).idState = (PropertyState)value;
            break;
         case 9:
            ((SignedDocumentEntityImpl)obj).documentTypeState = (PropertyState)value;
            break;
         case 10:
            ((SignedDocumentEntityImpl)obj).contentTypeState = (PropertyState)value;
            break;
         case 11:
            ((SignedDocumentEntityImpl)obj).titleState = (PropertyState)value;
            break;
         case 12:
            ((SignedDocumentEntityImpl)obj).subtitleState = (PropertyState)value;
            break;
         case 0:
            ((Exported)obj).key = (String)value;
            break;
         case 1:
            ((Exported)obj).value = (String)value;
      }

   }

   // Rethrows any throwable, checked or not, without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
