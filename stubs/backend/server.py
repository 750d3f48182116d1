#!/usr/bin/env python3
"""Stand-in for the vendor's backend (not served here): licence, app version, antivirus and
web-filter databases, antitheft accounts and module states. Python 3 standard library only.

Usage: python3 server.py [port]   (or env STUB_PORT; default 18080; listens on 127.0.0.1)
Settings: STUB_APP_VERSION (default 3.9.0) and STUB_APP_URL: the app version it offers.
Licence check, activation and transaction always refuse.
"""
import hashlib
import io
import json
import os
import secrets
import sqlite3
import struct
import sys
import tempfile
import threading
import zipfile
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

HERE = os.path.dirname(os.path.abspath(__file__))
SIGNATURES = os.path.join(HERE, "signatures.txt")
DOMAINS = os.path.join(HERE, "domains.txt")
APP_VERSION = os.environ.get("STUB_APP_VERSION", "3.9.0")
APP_URL = os.environ.get("STUB_APP_URL", "https://vendor.example/internet-security-android")

lock = threading.Lock()
accounts = {}  # email -> {"password": sha256 hex, "token": str}
tokens = {}    # token -> email
modules = {}   # email -> last module states sent


def read_list(path):
    """Returns (version, rows) of a list file: '#' comments, one 'version X' line, data lines."""
    version, rows = "", []
    with open(path, encoding="utf-8") as f:
        for line in f:
            line = line.strip()
            if not line or line.startswith("#"):
                continue
            if line.startswith("version "):
                version = line.split(None, 1)[1]
            else:
                rows.append(line)
    return version, rows


def antivirus_zip():
    """base1.xml.sign: 256 little-endian int32 counts (by the MD5's first byte), then the raw
    16-byte digests bucket by bucket, sorted; base1.xml.name: 'name;risk' per digest, same order."""
    _, rows = read_list(SIGNATURES)
    sigs = sorted((bytes.fromhex(md5), name, risk) for md5, name, risk in (r.split(";") for r in rows))
    counts = [0] * 256
    for digest, _, _ in sigs:
        counts[digest[0]] += 1
    sign = struct.pack("<256i", *counts) + b"".join(d for d, _, _ in sigs)
    names = "".join("%s;%s\n" % (name, risk) for _, name, risk in sigs)
    out = io.BytesIO()
    with zipfile.ZipFile(out, "w", zipfile.ZIP_DEFLATED) as z:
        z.writestr("base1.xml.sign", sign)
        z.writestr("base1.xml.name", names)
    return out.getvalue()


def webfilter_sqlite():
    """SQLite file with table sites(url, cat), one row per domain of the list."""
    _, rows = read_list(DOMAINS)
    fd, path = tempfile.mkstemp(suffix=".sqlite")
    os.close(fd)
    try:
        db = sqlite3.connect(path)
        db.execute("CREATE TABLE sites (url TEXT, cat TEXT)")
        db.executemany("INSERT INTO sites (url, cat) VALUES (?, ?)", (r.split() for r in rows))
        db.commit()
        db.close()
        with open(path, "rb") as f:
            return f.read()
    finally:
        os.remove(path)


def pw_hash(password):
    return hashlib.sha256(password.encode("utf-8")).hexdigest()


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"

    def send(self, code, body, ctype="application/json"):
        if not isinstance(body, bytes):
            body = json.dumps(body).encode("utf-8")
        self.send_response(code)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def base(self):
        return "http://%s/" % self.headers.get("Host", "127.0.0.1:%d" % self.server.server_port)

    def body(self):
        data = self.rfile.read(int(self.headers.get("Content-Length") or 0)).decode("utf-8")
        if "application/x-www-form-urlencoded" in (self.headers.get("Content-Type") or ""):
            return {k: v[0] for k, v in parse_qs(data).items()}
        try:
            return json.loads(data) if data else {}
        except ValueError:
            return None

    def do_GET(self):
        url = urlsplit(self.path)
        q = {k: v[0] for k, v in parse_qs(url.query).items()}
        if url.path == "/license":
            self.send(403, {"errorMessage": "licence refused"})
        elif url.path == "/app/version":
            self.send(200, {"version": APP_VERSION, "url": APP_URL})
        elif url.path == "/antivirus/version":
            self.send(200, {"version": read_list(SIGNATURES)[0], "url": self.base() + "antivirus/db.zip"})
        elif url.path == "/antivirus/db.zip":
            self.send(200, antivirus_zip(), "application/zip")
        elif url.path == "/webfilter/version":
            self.send(200, {"version": read_list(DOMAINS)[0], "url": self.base() + "webfilter/badsites.sqlite"})
        elif url.path == "/webfilter/badsites.sqlite":
            self.send(200, webfilter_sqlite(), "application/octet-stream")
        elif url.path == "/antitheft/modules":
            with lock:
                email = tokens.get(q.get("token"))
                states = modules.get(email)
            if email is None:
                self.send(403, {"result": "unknown token"})
            else:
                self.send(200, states or {})
        else:
            self.send(404, {"result": "not found"})

    def do_POST(self):
        url = urlsplit(self.path)
        q = {k: v[0] for k, v in parse_qs(url.query).items()}
        body = self.body()
        if url.path == "/license/activate":
            if not body or not body.get("code") or not body.get("deviceId"):
                self.send(400, {"errorMessage": "bad request"})
            else:
                self.send(403, {"errorMessage": "activation refused"})
        elif url.path == "/transaction":
            self.send(403, {"errorMessage": "transaction refused"})
        elif url.path in ("/antitheft/register", "/antitheft/login"):
            email, password = (body or {}).get("email"), (body or {}).get("password")
            if not email or not password:
                self.send(400, {"result": "email and password required"})
                return
            with lock:
                account = accounts.get(email)
                if url.path == "/antitheft/register":
                    if account is not None:
                        self.send(409, {"result": "account exists"})
                        return
                    account = accounts[email] = {"password": pw_hash(password), "token": secrets.token_hex(16)}
                    tokens[account["token"]] = email
                elif account is None or account["password"] != pw_hash(password):
                    self.send(403, {"result": "wrong email or password"})
                    return
            self.send(200, {"token": account["token"]})
        elif url.path == "/antitheft/modules":
            with lock:
                email = tokens.get(q.get("token"))
                if email is not None and body is not None:
                    modules[email] = body
            if email is None:
                self.send(403, {"result": "unknown token"})
            elif body is None:
                self.send(400, {"result": "bad request"})
            else:
                self.send(200, {"result": "ok"})
        else:
            self.send(404, {"result": "not found"})


def main():
    port = int(sys.argv[1] if len(sys.argv) > 1 else os.environ.get("STUB_PORT", "18080"))
    server = ThreadingHTTPServer(("127.0.0.1", port), Handler)
    print("backend stand-in on http://127.0.0.1:%d/" % port, flush=True)
    server.serve_forever()


if __name__ == "__main__":
    main()
