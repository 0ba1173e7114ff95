#!/usr/bin/env bash
# Starts the local PostgreSQL cluster, creates role meupet if missing and loads a new database meupet.
set -e
cd "$(dirname "$0")"
command -v pg_ctlcluster >/dev/null || { apt-get update && apt-get install -y postgresql; }
pg_ctlcluster 15 main status >/dev/null || pg_ctlcluster 15 main start
como_postgres() { runuser -u postgres -- "$@"; }
como_postgres psql -q -v ON_ERROR_STOP=1 -c "DO \$\$ BEGIN IF NOT EXISTS (SELECT FROM pg_roles WHERE rolname = 'meupet') THEN CREATE ROLE meupet LOGIN PASSWORD 'meupet'; END IF; END \$\$;"
como_postgres dropdb --if-exists meupet
como_postgres createdb -O meupet meupet
PGPASSWORD=meupet psql -q -v ON_ERROR_STOP=1 -h localhost -U meupet -d meupet -f src/main/resources/meupet.sql
