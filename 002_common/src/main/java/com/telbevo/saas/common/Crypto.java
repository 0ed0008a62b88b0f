/*
 * Builds four DES ciphers from one caller key as two encrypt/decrypt pairs: encrypt and decrypt
 * use the provider's default DES transformation, while DESencrypt and DESdecrypt use CFB64 without
 * padding and an IV derived from the key. All four are created once in the constructor and reused
 * on every call, so one Crypto object should not be used by several threads at once. The static
 * getCertExtensionValue reads a text-valued extension from an X.509 certificate.
 */
package com.telbevo.saas.common;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.X509Certificate;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.DERIA5String;
import org.bouncycastle.asn1.DERObject;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERUTF8String;

public class Crypto {
	private javax.crypto.Cipher objCipherDecrypt = null;
	private javax.crypto.Cipher objCipherEncrypt = null;
	private javax.crypto.Cipher DESCipherEncrypt = null;
	private javax.crypto.Cipher DESCipherDecrypt = null;
	
	public Crypto(byte[] key) throws java.security.NoSuchAlgorithmException, javax.crypto.NoSuchPaddingException,
									java.security.InvalidKeyException, java.security.InvalidAlgorithmParameterException {
		initialize(key);
	}
	
	private void initialize(byte[] key) throws java.security.NoSuchAlgorithmException, javax.crypto.NoSuchPaddingException,
			java.security.InvalidKeyException, java.security.InvalidAlgorithmParameterException {
		javax.crypto.spec.SecretKeySpec objKeySpec =  null;
		byte[] actualKey = null;
		
		actualKey = generateActualKey(key);
		objKeySpec = new javax.crypto.spec.SecretKeySpec(actualKey, "DES");
			
		objCipherEncrypt = javax.crypto.Cipher.getInstance("DES");
		objCipherEncrypt.init(javax.crypto.Cipher.ENCRYPT_MODE, objKeySpec);
		objCipherDecrypt = javax.crypto.Cipher.getInstance("DES");
		objCipherDecrypt.init(javax.crypto.Cipher.DECRYPT_MODE, objKeySpec);
		
		/* Set the lowest bit of each key byte to give odd parity; the result is used as IV */
		for(int i = 0; i < actualKey.length; i++) {
			byte b = actualKey[i];
			actualKey[i] = (byte)((0xFE & b) | ((b >> 1 ^ b >> 2 ^ b >> 3 ^ b >> 4 ^ 
							b >> 5 ^ b >> 6 ^ b >> 7 ^ 0x01) & 0x01)); 
		}

		// Both CFB ciphers take the same adjusted bytes as IV, so DESdecrypt reverses DESencrypt
		// only when both come from the same key.
		DESCipherEncrypt = javax.crypto.Cipher.getInstance("DES/CFB64/NoPadding");		
		DESCipherEncrypt.init(javax.crypto.Cipher.ENCRYPT_MODE, objKeySpec,
			new javax.crypto.spec.IvParameterSpec(actualKey));
		
		DESCipherDecrypt = javax.crypto.Cipher.getInstance("DES/CFB64/NoPadding");		
		DESCipherDecrypt.init(javax.crypto.Cipher.DECRYPT_MODE, objKeySpec, 
			new javax.crypto.spec.IvParameterSpec(actualKey));
	}
	
	/**
	 * Always yields 8 bytes: shorter keys are padded with zero bytes and bytes past index 7 are
	 * ignored, e.g. a 5-byte key becomes those 5 bytes followed by three zeros.
	 */
	private byte[] generateActualKey(byte[] key) {
		int i = 0;
		/* DES encryption require byte[] of size 8, i.e. 64 bits */
		int length = 8;
		byte[] actualKey = null;
			
		actualKey = new byte[length];
		for(i = 0; i < length; i++)
			if(i < key.length)
				actualKey[i] = key[i];
			else
				actualKey[i] = 0;
		
		return actualKey;
	}
	
	public byte[] encrypt(String message)
	throws javax.crypto.IllegalBlockSizeException, javax.crypto.BadPaddingException {
		byte[] encrypted = null;
		
		try {
			// The message is encoded as UTF-8 first; if that encoding failed, the stack trace is
			// printed and null returned.
			encrypted = objCipherEncrypt.doFinal(message.getBytes("UTF8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		
		return encrypted;
	}

	public byte[] decrypt(byte[] message)
	throws javax.crypto.IllegalBlockSizeException, javax.crypto.BadPaddingException {
		byte[] decrypted = null;
				
		// Returns raw bytes; decode them as UTF-8 to recover text produced by encrypt.
		decrypted = objCipherDecrypt.doFinal(message);
		return decrypted;
	}
	
	public byte[] DESencrypt(String message)
	throws javax.crypto.IllegalBlockSizeException, javax.crypto.BadPaddingException {
		byte[] encrypted = null;
		
		try {
			encrypted = DESCipherEncrypt.doFinal(message.getBytes("UTF8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		
		return encrypted;
	}

	public byte[] DESdecrypt(byte[] message)
	throws javax.crypto.IllegalBlockSizeException, javax.crypto.BadPaddingException {
		byte[] decrypted = null;
				
		decrypted = DESCipherDecrypt.doFinal(message);
		return decrypted;
	}
	
	/**
	 * getExtensionValue returns the extension wrapped in an OCTET STRING, so the bytes are parsed
	 * twice, once to unwrap the octets and once to read the inner value. Only UTF8String and
	 * IA5String yield text; a missing extension or any other inner type gives null.
	 */
	public static String getCertExtensionValue(X509Certificate certificate, String strOID)
	throws IOException {
		String strEncodedValue = null;
		DERObject objDERObject1 = null;
		DERObject objDERObject2 = null;
		byte[] DERValue = null;
		
		DERValue = certificate.getExtensionValue(strOID);
		if(DERValue == null)
			return strEncodedValue;
		
		objDERObject1 = toDERObject(DERValue);
		if(objDERObject1 instanceof DEROctetString) {
			objDERObject2 = toDERObject(((DEROctetString)objDERObject1).getOctets());
			if(objDERObject2 instanceof DERUTF8String) {
				strEncodedValue = DERUTF8String.getInstance(objDERObject2).getString();
			} else if(objDERObject2 instanceof DERIA5String) {
				strEncodedValue = DERIA5String.getInstance(objDERObject2).getString();
			}
		}
		
		return strEncodedValue;
	}
	
	/**
	 * Reads only the first ASN.1 object in data; malformed input throws IOException.
	 */
	private static DERObject toDERObject(byte[] data)
	throws IOException {
	    ByteArrayInputStream objInputStream = new ByteArrayInputStream(data);
	    ASN1InputStream objASN1InputStream = new ASN1InputStream(objInputStream);
	    return objASN1InputStream.readObject();
	}
}
