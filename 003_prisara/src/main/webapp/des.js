// DES (FIPS 46-3), ECB with PKCS#5 padding, for the project's pages (copied to js/des.js):
// des(key, text, true) codes the UTF-8 bytes of text under the first 8 characters of key and
// gives upper-case hexadecimal; des(key, hex, false) gives the text back.
var DES_IP = [58,50,42,34,26,18,10,2,60,52,44,36,28,20,12,4,62,54,46,38,30,22,14,6,64,56,48,40,32,24,16,8,
  57,49,41,33,25,17,9,1,59,51,43,35,27,19,11,3,61,53,45,37,29,21,13,5,63,55,47,39,31,23,15,7];
var DES_FP = [40,8,48,16,56,24,64,32,39,7,47,15,55,23,63,31,38,6,46,14,54,22,62,30,37,5,45,13,53,21,61,29,
  36,4,44,12,52,20,60,28,35,3,43,11,51,19,59,27,34,2,42,10,50,18,58,26,33,1,41,9,49,17,57,25];
var DES_E = [32,1,2,3,4,5,4,5,6,7,8,9,8,9,10,11,12,13,12,13,14,15,16,17,16,17,18,19,20,21,20,21,22,23,24,25,
  24,25,26,27,28,29,28,29,30,31,32,1];
var DES_P = [16,7,20,21,29,12,28,17,1,15,23,26,5,18,31,10,2,8,24,14,32,27,3,9,19,13,30,6,22,11,4,25];
var DES_PC1 = [57,49,41,33,25,17,9,1,58,50,42,34,26,18,10,2,59,51,43,35,27,19,11,3,60,52,44,36,
  63,55,47,39,31,23,15,7,62,54,46,38,30,22,14,6,61,53,45,37,29,21,13,5,28,20,12,4];
var DES_PC2 = [14,17,11,24,1,5,3,28,15,6,21,10,23,19,12,4,26,8,16,7,27,20,13,2,41,52,31,37,47,55,30,40,
  51,45,33,48,44,49,39,56,34,53,46,42,50,36,29,32];
var DES_SHIFTS = [1,1,2,2,2,2,2,2,1,2,2,2,2,2,2,1];
var DES_S = [
  [14,4,13,1,2,15,11,8,3,10,6,12,5,9,0,7,0,15,7,4,14,2,13,1,10,6,12,11,9,5,3,8,4,1,14,8,13,6,2,11,15,12,9,7,3,10,5,0,15,12,8,2,4,9,1,7,5,11,3,14,10,0,6,13],
  [15,1,8,14,6,11,3,4,9,7,2,13,12,0,5,10,3,13,4,7,15,2,8,14,12,0,1,10,6,9,11,5,0,14,7,11,10,4,13,1,5,8,12,6,9,3,2,15,13,8,10,1,3,15,4,2,11,6,7,12,0,5,14,9],
  [10,0,9,14,6,3,15,5,1,13,12,7,11,4,2,8,13,7,0,9,3,4,6,10,2,8,5,14,12,11,15,1,13,6,4,9,8,15,3,0,11,1,2,12,5,10,14,7,1,10,13,0,6,9,8,7,4,15,14,3,11,5,2,12],
  [7,13,14,3,0,6,9,10,1,2,8,5,11,12,4,15,13,8,11,5,6,15,0,3,4,7,2,12,1,10,14,9,10,6,9,0,12,11,7,13,15,1,3,14,5,2,8,4,3,15,0,6,10,1,13,8,9,4,5,11,12,7,2,14],
  [2,12,4,1,7,10,11,6,8,5,3,15,13,0,14,9,14,11,2,12,4,7,13,1,5,0,15,10,3,9,8,6,4,2,1,11,10,13,7,8,15,9,12,5,6,3,0,14,11,8,12,7,1,14,2,13,6,15,0,9,10,4,5,3],
  [12,1,10,15,9,2,6,8,0,13,3,4,14,7,5,11,10,15,4,2,7,12,9,5,6,1,13,14,0,11,3,8,9,14,15,5,2,8,12,3,7,0,4,10,1,13,11,6,4,3,2,12,9,5,15,10,11,14,1,7,6,0,8,13],
  [4,11,2,14,15,0,8,13,3,12,9,7,5,10,6,1,13,0,11,7,4,9,1,10,14,3,5,12,2,15,8,6,1,4,11,13,12,3,7,14,10,15,6,8,0,5,9,2,6,11,13,8,1,4,10,7,9,5,0,15,14,2,3,12],
  [13,2,8,4,6,15,11,1,10,9,3,14,5,0,12,7,1,15,13,8,10,3,7,4,12,5,6,11,0,14,9,2,7,11,4,1,9,12,14,2,0,6,10,13,15,3,5,8,2,1,14,7,4,10,8,13,15,12,9,0,3,5,6,11]];

// bits: an array of 0/1; table: 1-based positions.
function desPermute(bits, table) {
  var ret = [];
  for (var i = 0; i < table.length; i++) ret[i] = bits[table[i] - 1];
  return ret;
}

function desBits(bytes) {
  var ret = [];
  for (var i = 0; i < 64; i++) ret[i] = (bytes[i >> 3] >> (7 - (i & 7))) & 1;
  return ret;
}

// The 16 round keys of an 8-byte key.
function desKeys(key) {
  var cd = desPermute(desBits(key), DES_PC1), keys = [];
  for (var r = 0; r < 16; r++) {
    for (var s = 0; s < DES_SHIFTS[r]; s++) {
      cd = cd.slice(1, 28).concat(cd[0], cd.slice(29, 56), cd[28]);
    }
    keys[r] = desPermute(cd, DES_PC2);
  }
  return keys;
}

// One 8-byte block (array of bytes) coded (encrypt true) or decoded under desKeys(key).
function desBlock(keys, block, encrypt) {
  var b = desPermute(desBits(block), DES_IP), l = b.slice(0, 32), r = b.slice(32);
  for (var i = 0; i < 16; i++) {
    var k = keys[encrypt ? i : 15 - i], e = desPermute(r, DES_E), f = [];
    for (var j = 0; j < 8; j++) {
      var x = [];
      for (var n = 0; n < 6; n++) x[n] = e[j * 6 + n] ^ k[j * 6 + n];
      var v = DES_S[j][(x[0] << 5) | (x[5] << 4) | (x[1] << 3) | (x[2] << 2) | (x[3] << 1) | x[4]];
      for (n = 0; n < 4; n++) f[j * 4 + n] = (v >> (3 - n)) & 1;
    }
    f = desPermute(f, DES_P);
    var t = r;
    r = [];
    for (j = 0; j < 32; j++) r[j] = l[j] ^ f[j];
    l = t;
  }
  var out = desPermute(r.concat(l), DES_FP), ret = [];
  for (i = 0; i < 8; i++) {
    ret[i] = 0;
    for (j = 0; j < 8; j++) ret[i] = (ret[i] << 1) | out[i * 8 + j];
  }
  return ret;
}

function desBytes(text) {
  var s = unescape(encodeURIComponent(text)), ret = [];
  for (var i = 0; i < s.length; i++) ret[i] = s.charCodeAt(i);
  return ret;
}

// Codes or decodes a whole text through blockFn(block, encrypt), 8 bytes at a time.
function desEcb(blockFn, text, encrypt) {
  var data = [], ret = [], i;
  if (encrypt) {
    data = desBytes(text);
    var pad = 8 - data.length % 8;
    for (i = 0; i < pad; i++) data.push(pad);
  } else {
    for (i = 0; i + 1 < text.length; i += 2) data.push(parseInt(text.substr(i, 2), 16));
  }
  for (i = 0; i + 8 <= data.length; i += 8) ret = ret.concat(blockFn(data.slice(i, i + 8), encrypt));
  if (encrypt) {
    var hex = '';
    for (i = 0; i < ret.length; i++) hex += (ret[i] < 16 ? '0' : '') + ret[i].toString(16);
    return hex.toUpperCase();
  }
  ret = ret.slice(0, ret.length - ret[ret.length - 1]);
  var s = '';
  for (i = 0; i < ret.length; i++) s += String.fromCharCode(ret[i]);
  return decodeURIComponent(escape(s));
}

function des(key, text, encrypt) {
  var keys = desKeys(desBytes(key).slice(0, 8));
  return desEcb(function (block, enc) { return desBlock(keys, block, enc); }, text, encrypt);
}
